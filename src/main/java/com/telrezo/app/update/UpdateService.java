/*
 * Downloads one update file on a background thread and reports progress to one listener on the
 * main thread. onBind fixes the target path before it starts the thread, so a client holding the
 * binder can read getDownloadedApkPath at once and then register its listener. Completion is
 * remembered in completed, so a listener set after the file is done still receives 1. Bytes go to
 * a .part file that is renamed only after the whole body is read, and any exception ends in
 * onDownloadFailed on the main thread, which also resets UpdateManager's dialog and bind flag.
 */
package com.telrezo.app.update;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.commonlib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.view.FileUtil;
import app.view.Logger;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Bound service that downloads the update APK given as the intent extra "url" into the app's
 * files/apk/ folder (the FileProvider's "apk" path). Progress is reported on the main thread as a
 * fraction from 0 to 1; 1 means the file is complete. UpdateManager binds it, reads the target path
 * when connected and installs the file once the fraction reaches 1.
 */
public class UpdateService extends Service {

    /**
     * Called on the main thread with values below 1 while bytes arrive, and with exactly 1 once
     * the renamed file exists.
     */
    public interface OnProgressListener {
        void onProgress(float fraction);
    }

    /**
     * getService returns this running instance, so a client holding the binder calls the service's
     * methods directly.
     */
    public class DownloadBinder extends Binder {
        public UpdateService getService() {
            return UpdateService.this;
        }
    }

    private final DownloadBinder binder = new DownloadBinder();
    /**
     * Every listener call and the failure handling are posted here, so they run on the main looper
     * whatever thread the download uses.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnProgressListener onProgressListener;
    private Activity targetActivity;
    private ServiceConnection connection;
    /**
     * Set in onBind before the thread starts; null until the first bind.
     */
    private String downloadedApkPath;
    /**
     * Interrupted by onDestroy; the copy loop checks the flag once per buffer.
     */
    private Thread downloadThread;
    /** Set on the main thread once the file is complete, for a listener that comes later. */
    private boolean completed;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A missing extra gives null, and building the Request then throws inside the thread,
        // which ends in onDownloadFailed.
        String url = intent.getStringExtra("url");
        File dir = new File(FileUtil.getDirPath(FileUtil.DIR_APK));
        // If the folder cannot be made, opening the .part file fails in the thread and the failure
        // path runs.
        dir.mkdirs();
        downloadedApkPath = new File(dir, "update.apk").getAbsolutePath();
        // Started before the binder is returned, so downloading begins as soon as a client binds.
        startDownload(url);
        return binder;
    }

    /** The activity that bound this service and its connection, used to unbind after a failure. */
    public void setTargetActivity(Activity activity, ServiceConnection connection) {
        this.targetActivity = activity;
        this.connection = connection;
    }

    public String getDownloadedApkPath() {
        return downloadedApkPath;
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
        // Completion is replayed through a post, so the new listener gets 1 asynchronously even if
        // the file finished before it was set.
        if (completed) {
            postProgress(1f);
        }
    }

    private void startDownload(final String url) {
        downloadThread = new Thread(() -> {
            File target = new File(downloadedApkPath);
            // Bytes go to update.apk.part, so update.apk only appears once complete, through the
            // rename below.
            File part = new File(downloadedApkPath + ".part");
            try {
                Request request = new Request.Builder().url(url).build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    ResponseBody body = response.body();
                    // A non-2xx status or a missing body becomes an IOException, so it takes the
                    // same catch path as a network error.
                    if (!response.isSuccessful() || body == null) {
                        throw new java.io.IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length; then no partial
                    // fractions are posted and the listener sees only the final 1.
                    long total = body.contentLength();
                    long read = 0;
                    int lastPercent = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            // Set by onDestroy; returning here ends the thread without renaming
                            // and without the failure path.
                            if (Thread.currentThread().isInterrupted()) {
                                return;
                            }
                            out.write(buffer, 0, n);
                            read += n;
                            if (total > 0) {
                                // read is a long, so read * 100 cannot overflow on large files.
                                // Example: total 200000 and read 8192 give percent 4 and post
                                // 0.04096; nothing more is posted until percent changes.
                                int percent = (int) (read * 100 / total);
                                // Below 1 until the file is renamed; one report per whole percent.
                                if (percent != lastPercent && percent < 100) {
                                    lastPercent = percent;
                                    postProgress(read / (float) total);
                                }
                            }
                        }
                    }
                }
                // An existing update.apk is removed first, because whether renameTo replaces an
                // existing target depends on the platform.
                if (target.exists()) {
                    target.delete();
                }
                if (!part.renameTo(target)) {
                    throw new java.io.IOException("cannot write " + target);
                }
                // Only this post carries 1, and on the main thread it also sets completed.
                postProgress(1f);
            } catch (Exception e) {
                Logger.error("UpdateService", "download failed: " + e);
                // Removes the partial bytes on any failure, including a failed rename.
                part.delete();
                // Posted rather than called, because onDownloadFailed dismisses a dialog and
                // unbinds, which belong on the main thread.
                mainHandler.post(this::onDownloadFailed);
            }
        }, "UpdateService-download");
        downloadThread.start();
    }

    private void postProgress(final float fraction) {
        mainHandler.post(() -> {
            // completed is written only here, on the main thread, before the listener is told.
            if (fraction >= 1f) {
                completed = true;
            }
            // With no listener yet an intermediate fraction is dropped; only completion survives,
            // through completed.
            if (onProgressListener != null) {
                onProgressListener.onProgress(fraction);
            }
        });
    }

    /** Closes the (not cancellable) progress dialog, unbinds and tells the user. */
    private void onDownloadFailed() {
        UpdateDownloadDialog dialog = UpdateManager.getDownLoadProgressDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        UpdateManager.isDialogShowing = false;
        // Unbinds only if UpdateManager still reports a binding and setTargetActivity was called;
        // the flag is cleared first, so it already reads false while unbinding runs.
        if (UpdateManager.isBindService() && targetActivity != null && connection != null) {
            UpdateManager.setBindService(false);
            targetActivity.unbindService(connection);
        }
        ToastUtil.show(R.string.update_error);
    }

    @Override
    public void onDestroy() {
        // Null if no client ever bound.
        if (downloadThread != null) {
            downloadThread.interrupt();
        }
        // Drops pending progress and failure posts, so no listener or dialog call arrives after
        // the service is gone.
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
