/*
 * Static helpers: an MD5 request signature and an APK installer launch.
 */
package com.evroria.sdk.inner.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import okio.ByteString;

import org.json.JSONObject;

public class SdkUtils {
    /**
     * Hashes the UTF-8 bytes of service, appId, JSON text and appKey joined in that order, giving
     * lowercase hex.
     */
    public static String sign(String service, String appId, String appKey, JSONObject data) {
        return ByteString.encodeUtf8(service + appId + data.toString() + appKey).md5().hex();
    }

    /**
     * The new-task flag lets a non-Activity context start the installer.
     */
    public static void installApk(File apkFile, Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
