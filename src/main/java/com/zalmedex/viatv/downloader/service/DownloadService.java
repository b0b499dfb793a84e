package com.zalmedex.viatv.downloader.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.HandlerThread;
import android.os.IBinder;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.dispatch.DispatchHandler;
import download.DownloadProgress;
import okhttp3.ResponseBody;

/**
 * Downloads an APK from its full link on a worker thread (DispatchHandler mode 3), reports the
 * progress as local broadcasts and hands the saved file to the package installer.
 */
public final class DownloadService extends Service {
    public static final String EXTRA_LINK = "downloadLink";
    public static final String EXTRA_TITLE = "title";
    /** The id of the latest download; each start of the service counts it up. */
    public static int downloadId;
    public String downloadLink;
    public String title;
    public HandlerThread thread;

    public static Intent newIntent(Context context, String link, String title) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra(EXTRA_LINK, link);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            downloadLink = intent.getStringExtra(EXTRA_LINK);
            title = intent.getStringExtra(EXTRA_TITLE);
        }
        downloadId++;
        if (thread == null) {
            thread = new HandlerThread("DownloadService");
            thread.start();
        }
        new DispatchHandler(this, thread.getLooper()).sendEmptyMessage(0);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (thread != null) {
            thread.quitSafely();
        }
        super.onDestroy();
    }

    /** The saved APK: the title's letters and digits, in the app's own cache, which no other app can write. */
    public File apkFile() {
        String name = title == null ? "" : title.replaceAll("[^A-Za-z0-9]", "");
        return new File(getCacheDir(), (name.isEmpty() ? "app" : name) + ".apk");
    }

    /** Saves body to the APK file with progress broadcasts, then starts the installer. */
    public void downloadFile(ResponseBody body, int id) throws IOException {
        if (body == null) {
            sendLocalBroadcast(new DownloadProgress(), id, "download_error");
            stopSelf();
            return;
        }
        File file = apkFile();
        long total = body.contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                done += count;
                int progress = total > 0 ? (int) (done * 100 / total) : 0;
                sendLocalBroadcast(new DownloadProgress(done / 1024f, total / 1024f, progress), id, "download_progress");
            }
        }
        sendLocalBroadcast(new DownloadProgress(done / 1024f, done / 1024f, 100), id, "download_complete");
        install(file);
        stopSelf();
    }

    /** Hands the APK to the package installer. */
    public void install(File file) {
        Uri uri = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(this, getPackageName() + ".provider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    public void sendLocalBroadcast(DownloadProgress progress, int id, String action) {
        Intent intent = new Intent(action);
        intent.putExtra("download", progress);
        intent.putExtra("downloadId", id);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
