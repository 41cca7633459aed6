/*
 * Runs the app update flow through static methods and shared static state. checkUpdate asks the
 * API for update info and decides whether to show an UpdatePopup. The popup's update button leads
 * to startUpdateServer, which shows an UpdateDownloadDialog and binds UpdateService.
 * MyServiceConnection relays download progress; when the download completes it unbinds and either
 * opens the unknown-sources settings screen or calls continueInstallation. continueInstallation
 * checks the APK's signature before it launches the system installer. The flags isDialogShowing
 * and isBindService, plus popupView, downLoadProgressDialog and downloadedApkPath, carry state
 * between these steps.
 */
package com.telrezo.app.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;

import java.io.File;
import java.util.Arrays;
import java.util.Date;

import api.ApiProvider;
import app.view.Logger;
import app.view.Prefs;
import app.view.ResUtils;
import app.view.DateFormats;
import app.view.FileUtil;
import app.view.FileCleaner;
import schedulers.IoScheduler;
import dialog.LoadingDialog;
import network.ResponseConsumer;
import dialog.DialogFactory;
import mainthread.MainScheduler;

public class UpdateManager {

    /**
     * 安装未知来源应用权限请求码
     */
    public static final int REQUEST_INSTALL_PERMISSION = 1001;
    /**
     * Set by startUpdateServer to the update currently being downloaded.
     */
    public static UpdateBean updateBean;
    /**
     * The static dialog keeps a reference to the activity that built it until the next download
     * replaces it.
     */
    @SuppressLint("StaticFieldLeak")
    private static UpdateDownloadDialog downLoadProgressDialog;
    /**
     * Holds the result of bindService. At completion it is checked and then cleared, so repeated
     * final progress callbacks unbind only once.
     */
    private static boolean isBindService;
    /**
     * Blocks a second update popup. The popup's dismiss callback, the download dialog's dismiss
     * listener, service disconnection and download completion all reset it.
     */
    public static boolean isDialogShowing;
    /**
     * The most recent popup; showUpdateDialog checks whether it is still showing.
     */
    public static BasePopupView popupView = null;

    public final static int updateRequestCode = 99;

    /**
     * 检测更新
     */
    public static void checkUpdate(final Context context, final boolean showOnce, boolean showToast, boolean showDialog) {
        // Same as the five-argument form with forceShow false.
        checkUpdate(context, showOnce, showToast, showDialog, false);
    }

    /**
     * showToast adds a loading dialog and a "latest version" toast. showDialog and forceShow are
     * only ORed together below, so either one allows an optional update popup. showOnce limits an
     * optional popup to one per formatted date. A forced update opens the popup whatever the flags
     * are.
     */
    public static void checkUpdate(final Context context, final boolean showOnce, boolean showToast, final boolean showDialog, final boolean forceShow) {
        // The cast throws if context is not a BaseActivity.
        BaseActivity activity = ((BaseActivity) context);
        if (showToast) {
            LoadingDialog.show(activity, context.getString(R.string.dialog_loading));
        }

        // The request sends a fixed platform "2" and version "2.2.1" and runs on the IO scheduler.
        // doFinally dismisses the loading dialog after both success and error, and the results
        // arrive on the main thread.
        ApiProvider.getApi()
                .getUpdateInfo("2", "2.2.1")
                .subscribeOn(IoScheduler.get())
                .doFinally(LoadingDialog::dismiss)
                .observeOn(MainScheduler.get())
                .subscribe(new ResponseConsumer<UpdateBean>() {
                    @Override
                    public void onNext(UpdateBean bean) {
                        Log.w("action", " update" + bean.getDesc() + bean.getVersion());
                        if (bean.isUpdateForce()) {
                            Log.d("action", " update" + bean.getDesc());
                        }

                        // Any server version that differs from "2.2.1" counts as an update,
                        // including an older one such as "2.2.0". A null version falls through to
                        // the up-to-date branch.
                        if (bean.getVersion() != null && !bean.getVersion().equals("2.2.1")) {
                            Log.d("action", "action||checkUpdate");
                            if (forceShow || showDialog || bean.isUpdateForce()) {
                                if (bean.isUpdateForce()) {
                                    openUpdateDialog(activity, bean, true);
                                } else {
                                    if (showOnce) {
                                        // The date is stored before the popup opens, so the popup
                                        // shows at most once for each distinct string that
                                        // DateFormats.dateFormat produces, even if the user never
                                        // acts on it.
                                        String currentDate = DateFormats.dateFormat.format(new Date(System.currentTimeMillis()));
                                        String lastDate = Prefs.getString("suts");
                                        if (!currentDate.equals(lastDate)) {
                                            Prefs.putString("suts", currentDate);
                                            openUpdateDialog(activity, bean, false);
                                        }
                                    } else {
                                        // The force argument here is always false, because this
                                        // branch is only reached when isUpdateForce() returned
                                        // false.
                                        openUpdateDialog(activity, bean, bean.isUpdateForce());
                                    }
                                }
                            }
                            // Records the latest server version whether or not a popup was shown.
                            if (!bean.getVersion().equals(Prefs.getString("version"))) {
                                Prefs.putString("version", bean.getVersion());
                            }
                        } else {
                            if (showToast) {
                                ToastUtil.show(ResUtils.getString(R.string.latest_version));
                            }
                        }

                    }

                }, error -> {
                    // Errors skip every popup and toast above; RequestErrorHandler decides what
                    // the user sees.
                    Log.e("VERSION_API", "request error", error);
                    RequestErrorHandler.handleError(error, activity);
                });

    }
    /**
     * 继续应用安装流程
     */
    public static void continueInstallation(Activity activity) {
        // downloadedApkPath is assigned only in onServiceConnected, so it stays null until a
        // download service has connected.
        if (downloadedApkPath == null) {
            ToastUtil.show("Download path is not available.");
            return;
        }

        File apkFile = new File(downloadedApkPath);
        if (!apkFile.exists()) {
            ToastUtil.show("APK file not found.");
            return;
        }

        // Installation goes ahead only when the APK is for this package and carries the installed
        // app's signatures.
        if (!hasSameSignatureAsInstalledApp(activity, apkFile)) {
            ToastUtil.show("APK file could not be verified.");
            return;
        }

        // getUriForFile needs a FileProvider registered with this authority whose paths include
        // the APK directory; otherwise it throws.
        String authority = activity.getPackageName() + ".fileprovider";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri contentUri = FileProvider.getUriForFile(activity, authority, apkFile);

        // The read grant lets the installer open the content URI. Without it the installer cannot
        // read the APK.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");

        activity.startActivity(intent);

    }

    /**
     * Fails when the archive cannot be parsed, has no signatures or declares a different package.
     * Otherwise it compares the two signature arrays element by element, in order.
     */
    private static boolean hasSameSignatureAsInstalledApp(Activity activity, File apkFile) {
        PackageManager pm = activity.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !activity.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 最新的弹窗提示方式
     *
     */
    private static void generalUpdateDialog(final BaseActivity activity, UpdateBean bean, final boolean force) {
        if (isDialogShowing) {
            return;
        }
        // For a finishing activity no popup is shown and isDialogShowing stays false.
        if (activity.isFinishing()) {
            return;

        }
        // Set before the popup exists; only the popup's onDismiss callback below clears it.
        isDialogShowing = true;
        UpdatePopup popup = new UpdatePopup
                (activity, bean, v -> {
                    // Dismissing the popup runs its onDismiss callback, which clears
                    // isDialogShowing. On Wi-Fi the download starts at once; otherwise the user
                    // must confirm that mobile data may be used.
                    popupView.dismiss();
                    if (FileUtil.isWifiConnected(activity)) {
                        startUpdateServer(activity, bean);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle(activity.getString(com.telrezo.app.commonviewlib.R.string.base_notice));
                        builder.setMessage(activity.getString(R.string.update_user_data_net));
                        builder.setNegativeButton(activity.getString(com.telrezo.app.commonviewlib.R.string.base_cancel), (dialog, which) -> {
                            dialog.dismiss();
                            // Cancelling only shows a toast; no download starts.
                            ToastUtil.show(activity.getString(R.string.update_cancel));
                        });
                        builder.setPositiveButton(activity.getString(com.telrezo.app.commonviewlib.R.string.base_confirm), (dialog, which) -> startUpdateServer(activity, bean));
                        // For a forced update the confirmation cannot be cancelled, and the key
                        // listener consumes the back key.
                        builder.setCancelable(!force);
                        if (force) {
                            builder.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
                        }
                        builder.create().show();
                    }
                }, v -> {
                    // Ignore and close only dismiss; nothing is saved that would stop checkUpdate
                    // from offering this version again.
                    popupView.dismiss();

                });
        // Back press and outside taps cannot close the popup, so it leaves only through its
        // buttons. For a forced update UpdatePopup hides the ignore text and close icon, leaving
        // just the update button.
        popupView = new DialogFactory.DialogBuilder(activity)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        isDialogShowing = false;
                    }
                }).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show();
    }

    static UpdateDownloadDialog getDownLoadProgressDialog() {
        return downLoadProgressDialog;
    }

    static boolean isBindService() {
        return isBindService;
    }

    static void setBindService(boolean flag) {
        isBindService = flag;
    }

    static void openUpdateDialog(BaseActivity activity, final UpdateBean updateBean, final boolean force) {
        showUpdateDialog(activity, updateBean, force);
    }

    private static void showUpdateDialog(final BaseActivity activity, final UpdateBean updateBean, final boolean force) {
        // Skips the call while the last popup is still showing; generalUpdateDialog then repeats
        // the check with isDialogShowing.
        if (popupView == null || !popupView.isShow()) {
            generalUpdateDialog(activity, updateBean, force);
        }
    }

    /**
     * Copied from UpdateService when the service connects; continueInstallation reads it.
     */
    public static String downloadedApkPath;

    public static void startUpdateServer(final Activity activity, final UpdateBean updateBean) {
        UpdateManager.updateBean = updateBean;
        // Glide requires clearMemory on the main thread and clearDiskCache off it, so the disk
        // cache is cleared on a new thread.
        Glide.get(activity).clearMemory();
        new Thread(() -> Glide.get(activity).clearDiskCache()).start();
        // Clears the APK directory before the new download starts.
        FileCleaner.clean(FileUtil.getDirPath(FileUtil.DIR_APK), false);

        // Replaces any download dialog that is still showing with a fresh one bound to this
        // activity.
        if (downLoadProgressDialog != null && downLoadProgressDialog.isShowing()) {
            UpdateManager.downLoadProgressDialog.dismiss();
        }
        downLoadProgressDialog = new UpdateDownloadDialog(activity, com.telrezo.app.commonviewlib.R.style.AlertDialogStyle);
        downLoadProgressDialog.setCancelable(false);
        downLoadProgressDialog.show();

        downLoadProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                UpdateManager.isDialogShowing = false;
            }
        });

        MyServiceConnection connection = new MyServiceConnection(activity);

        Intent intent = new Intent(activity, UpdateService.class);
        intent.putExtra("url", updateBean.getUrl());
        // BIND_AUTO_CREATE creates the service if needed. The download URL travels as the "url"
        // extra of the bind intent.
        isBindService = activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        ToastUtil.show
                (activity.getString(R.string.update_start));
        downLoadProgressDialog.show();
    }

    private static class MyServiceConnection implements ServiceConnection {
        Activity activity;

        MyServiceConnection(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast only works when the service returns its DownloadBinder in the same process.
            UpdateService.DownloadBinder binder = (UpdateService.DownloadBinder) service;
            UpdateService updateService = binder.getService();
            updateService.setTargetActivity(activity, this);
            downloadedApkPath = updateService.getDownloadedApkPath();
            updateService.setOnProgressListener(fraction -> {
                Logger.debug("UpdateManager", "下载进度：" + fraction);
                // A fraction from 0 to 1 is turned into a percent by truncation, e.g. 0.456
                // becomes 45.
                getDownLoadProgressDialog().setProgress((int) (fraction * 100));
                // 判断进度是否完成
                if (fraction >= 1.0) {
                    // 安装应用程序或跳转到安装页面
                    if (UpdateManager.isBindService()) {
                        // This runs only while isBindService is true. Because the flag is cleared
                        // just below, a later callback that also reports 1.0 skips the unbinding.
                        activity.unbindService(MyServiceConnection.this);
                        getDownLoadProgressDialog().dismiss();
                        isDialogShowing = false;
                        setBindService(false);
                        ToastUtil.show(
                                ResUtils.getString(R.string.update_down_success));
                        // 判断是否有安装未知来源应用的权限
                        if (!activity.getPackageManager().canRequestPackageInstalls()) {
                            // Without install permission the settings screen opens for result with
                            // REQUEST_INSTALL_PERMISSION. Installation then proceeds only when
                            // continueInstallation is called afterwards.
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                                    .setData(Uri.parse("package:" + activity.getPackageName()));
                            activity.startActivityForResult(intent, REQUEST_INSTALL_PERMISSION);
                        } else {
                            UpdateManager.continueInstallation(activity);
                        }
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the popup guard is reset here; isBindService keeps its value.
            isDialogShowing = false;
        }
    }

}
