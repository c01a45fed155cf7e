/*
 * Robolectric tests for two flows: posting a signed enter-game request to a mock HTTP server and
 * reading its state, and starting an APK install when a download-complete broadcast names a
 * registered download id.
 */
package com.evroria.sdk.inner.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.evroria.sdk.inner.base.GameConfig;
import com.evroria.sdk.inner.base.GameRoleInfo;
import com.evroria.sdk.inner.platform.SdkPlatform;
import com.evroria.sdk.inner.ui.DownloadRegistry;

import java.net.URLDecoder;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    @Rule public final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void enterGamePostsSignedRoleAndReturnsState() throws Exception {
        // Routing plain HTTP through the mock server as a proxy makes it receive the request
        // whatever host is targeted.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getPort());
        GameConfig config = new GameConfig();
        config.appId = "10";
        config.appKey = "key";
        config.channel = "ch";
        config.imei = "im";
        // The asserted body takes appid, channel and imeiCode from this config, so it is installed
        // before enterGame.
        SdkPlatform.getInstance().setGameConfig(config);
        GameRoleInfo role = new GameRoleInfo();
        role.setUid("u");
        role.setUserName("n");
        role.setRoleName("r");
        role.setRoleId("42");
        role.setRoleLevel("3");
        role.setServerName("s");
        role.setServerId("1");
        role.setPayLevel("0");
        role.setExtends("x");
        // Responses are served in queue order: the JSON one answers the first call, the plain-text
        // body the second.
        server.enqueue(new MockResponse().setBody("{\"state\":{\"code\":1}}"));
        server.enqueue(new MockResponse().setBody("busy"));

        assertEquals(1, new EnterGameRequest().enterGame(role).state.getInt("code"));
        // The form body is URL-decoded before comparison; single quotes become double ones, and
        // roleID, serverID and imeiCode are the posted names of the fields.
        assertEquals(("service=sdk.game.enterGame&appid=10&data={'uid':'u','roleName':'r','userName':'n','roleID':'42',"
                + "'roleLevel':'3','serverID':'1','serverName':'s','payLevel':'0','channel':'ch','imeiCode':'im','extends':'x'}"
                + "&sign=979951c62c526ff435107e328131120a").replace('\'', '"'),
                URLDecoder.decode(server.takeRequest().getBody().readUtf8(), "UTF-8"));
        // not JSON: a result without state
        assertNull(new EnterGameRequest().enterGame(role).state);
    }

    @Test
    public void downloadCompleteInstallsRegisteredApkOnce() {
        // Two ids are registered so the test shows that only the completed entry is removed.
        DownloadRegistry.downloadFiles.put(1L, "a.apk");
        DownloadRegistry.downloadFiles.put(2L, "b.apk");
        complete(1L);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The expected file lies in a download folder under external storage, named by the
        // registry value.
        assertEquals("file://" + Environment.getExternalStorageDirectory() + "/download/a.apk", install.getDataString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("{2=b.apk}", DownloadRegistry.downloadFiles.toString());

        // Id 3 is not registered, so no installer starts.
        complete(3L);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Idling the main looper delivers the broadcast before the caller's assertions run.
     */
    private void complete(long downloadId) {
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
