/*
 * Acts as the entry screen: on create it inflates its layout, immediately hands off to
 * MainActivity with the launch intent's data, and then finishes itself. The handoff runs through
 * startFlow, proceedToMain and openMainActivity, and a granted permission request with code 100
 * reaches the same path. A second launcher start while other activities are alive closes this
 * screen before any layout work. Back presses follow the same double-press exit rule as the main
 * screen.
 */
package com.telrezo.app.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.ui.CommonPopup;
import com.telrezo.app.commonlib.ui.StatusBarUtil;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.databinding.ActSplashBinding;

import dialog.DialogFactory;

import listener.ClickListener;

import app.view.AppSettingsIntentFactory;

public class SplashActivity extends BaseActivity<Object> {
    ActSplashBinding binding;
    private ProgressBar progressBar;

    private void proceedToMain() {
        openMainActivity();
    }

    private void openMainActivity() {
        // Forwards any deep-link URI from the launch intent; start2 clears the task, and finish
        // ends this screen in any case.
        MainActivity.start2(SplashActivity.this, getIntent().getData());
        finish();
    }

    /**
     * Start of the startup chain, called from onCreate after the layout is set.
     */
    private void startFlow() {
        proceedToMain();
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public boolean fitsStatusBar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Applies only to launcher intents: if more activities already exist, this one finishes at
        // once and starts nothing.
        if (intent.getCategories() != null && intent.getCategories().contains(Intent.CATEGORY_LAUNCHER)) {
            if (BaseApplication.getActivities().size() > 1) {
                finish();
                return;
            }
        }
        // Sets the status bar with light mode off, whereas MainActivity passes true.
        StatusBarUtil.setLightStatusBar(this, false);
        binding = ActSplashBinding.inflate(getLayoutInflater());
        progressBar = binding.progressBar;
        setContentView(binding.getRoot());
        // Runs after setContentView, so the layout is attached before the handoff replaces this
        // screen.
        startFlow();
    }

    private long lastBackPressTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            long currentTime = System.currentTimeMillis();
            // A second press within 2000 ms of the last toast exits after a 1 s background pause;
            // otherwise the press shows the toast and records the time. For example, presses 1 s
            // apart exit, while presses 3 s apart toast twice.
            if (currentTime - lastBackPressTime > 2000) {
                ToastUtil.show(getString(R.string.common_double_click_to_exit));
                lastBackPressTime = currentTime;
            } else {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } finally {
                            finish();
                        }
                    }
                }.start();
            }
            // Consuming the key keeps the default back action from closing this screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // Ends true only when the array is non-empty and every entry is
                // PERMISSION_GRANTED.
                boolean result = grantResults.length > 0;
                for (int item : grantResults) {
                    if (item != PackageManager.PERMISSION_GRANTED) {
                        result = false;
                        break;
                    }
                }
                if (grantResults.length <= 0 || !result) {
                    // Permission missing: explain and offer to open the app settings
                    CommonPopup popup = new CommonPopup(getContext());
                    new DialogFactory.DialogBuilder(getContext())
                            .setCancelOnTouchOutside(true)
                            .setHasShadow(true)
                            .setCancelable(false)
                            .setCallback(new SimpleCallback(){

                                @Override
                                public void onCreated(BasePopupView popupView) {
                                    super.onCreated(popupView);
                                    // Fills the popup's title, message and buttons once the dialog
                                    // creates it.
                                    popup.setTitle(getString(R.string.common_permission))
                                            .setMessage(getString(R.string.common_permission_notice))
                                            .setPositiveButton(getString(R.string.common_go_to_open), new ClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Opens this app's page in the system settings,
                                                    // where the permission can be granted.
                                                    startActivity(new AppSettingsIntentFactory(getContext()).build());
                                                }
                                            })
                                            .setNegativeButton(getString(com.telrezo.app.commonviewlib.R.string.base_cancel), this::finishActivity)
                                            .refreshButtons();
                                }

                                // The cancel button finishes this screen without starting
                                // MainActivity.
                                private void finishActivity(View view){
                                    finish();
                                }
                            })
                            .asCustom(popup)
                            .show();
                }
                if (result) {
                    // On a full grant the handoff to MainActivity runs; after a denial only the
                    // dialog is shown.
                    proceedToMain();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
