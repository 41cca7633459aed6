/*
 * Supplies the app-specific startup steps that BaseApplication calls. initSdks runs in every
 * process and wires up libraries, API settings, the logout route and an activity filter.
 * initProcessSdks runs only in the main process and starts Firebase, services, logging, toasts,
 * file directories and a network response hook. BaseApplication.instance is already set when
 * either one runs, and initProcessSdks relies on that for Firebase.
 */
package com.telrezo.app;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastBlackStyle;
import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicResponse;
import com.telrezo.app.ui.activity.MainActivity;
import com.telrezo.app.user.ui.activity.login.LoginActivity;

import app.view.FileUtil;
import app.view.GlobalFlag;
import app.view.Logger;

import app.user.session.UserManager;
import monitor.ActivityMonitor;
import library.LibraryInit;
import network.ResponseConsumer;
import config.ApiConfig;
import floating.FloatingView;
import floating.FloatingViewCallback;
import service.ServiceInit;

public class WBCApplication extends BaseApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void initSdks()
    {
        LibraryInit.init(this);

        FloatingView.callback = new FloatingViewCallback();

        ApiConfig.init(this, "com.telrezo.app", "wallet", false, "telrezo", com.telrezo.app.commonlib.R.drawable.dimg_100_100, com.telrezo.app.commonlib.R.drawable.dimg_100_100, "en");


        // When the session logs out, the callback receives a Context and uses it to open the login
        // screen.
        UserManager.getInstance().setLogoutCallback(new UserManager.LogoutCallback() {
            @Override
            public void onLogout(Context context) {
                LoginActivity.start(context);
            }
        });

        // Returning false keeps an activity out of the monitor. MainActivity and any class whose
        // local name contains com.sdk.pop.api are excluded, and every other activity matches.
        ActivityMonitor.register(this, new ActivityMonitor.ActivityFilter() {
            @Override
            public boolean matches(Activity activity) {
                if (activity instanceof MainActivity
                        || activity.getLocalClassName().contains("com.sdk.pop.api")) {
                    return false;
                }

                return true;
            }
        });
    }


    @Override
    public void initProcessSdks() {
        FirebaseApp.initializeApp(BaseApplication.instance);

        ServiceInit.init(this);

        // The logger gets the same flag that turns on WebView debugging in BaseApplication,
        // together with the log directory path.
        Logger.configure(GlobalFlag.getFlag(), FileUtil.getDirPath(FileUtil.DIR_LOG));

        //toast初始化
        ToastUtils.init(this);
        ToastUtils.initStyle(new ToastBlackStyle(this));

        FileUtil.ensureDirs();

        ResponseConsumer.addCallback(new ResponseConsumer.ResponseCallback() {
            @Override
            public void onBefore(BasicResponse response) {

            }

            @Override
            public void onAfter(BasicResponse response) {

            }
        });

    }
}
