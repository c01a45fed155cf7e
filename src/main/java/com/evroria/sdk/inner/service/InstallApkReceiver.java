/*
 * Handles download-complete broadcasts. When the finished download's id is recorded in
 * DownloadRegistry.downloadFiles, it installs the matching APK from the external storage
 * "download" folder and then removes that entry.
 */
package com.evroria.sdk.inner.service;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import com.evroria.sdk.inner.util.SdkUtils;
import com.evroria.sdk.inner.ui.DownloadRegistry;

import java.io.File;

/*
 * 下载完成后，安装广播中 downloadId 对应的 APK，
 *  并移除 DownloadRegistry.downloadFiles 中相关的值
 */
public class InstallApkReceiver extends BroadcastReceiver {
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB) public void onReceive(Context context, Intent
            intent){
        // 下载完毕后，下载系统通知已完成下载的Task 信息
        long downloadId = intent.getLongExtra(DownloadManager
                .EXTRA_DOWNLOAD_ID, -1);
        // A broadcast without the extra gives -1. That id, like any other id not in the map, is
        // ignored, so only registered downloads trigger an install.
        if (DownloadRegistry.downloadFiles.keySet().contains(downloadId)){
            File apkFile = new File(Environment.getExternalStorageDirectory
                    () + "/download/" +
                    DownloadRegistry.downloadFiles.get(downloadId));
            // 安装APK
            SdkUtils.installApk(apkFile, context);
            // Removing the entry after installing means a repeated broadcast for the same id does
            // nothing.
            DownloadRegistry.downloadFiles.remove(downloadId);
        }

    }
}
