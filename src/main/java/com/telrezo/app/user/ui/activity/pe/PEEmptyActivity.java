/*
 * Checks the user's private placement status when the page opens and shows the claim button only
 * when the server returns 0. onCreate hides the button, shows a loading dialog and calls
 * loadPeStatus. That request runs on the IO scheduler and delivers on the main thread, and the
 * dialog is closed when the stream ends either way. Tapping the button opens a claim popup, and a
 * successful claim opens the record list and closes this page.
 */
package com.telrezo.app.user.ui.activity.pe;

import android.os.Bundle;
import android.view.View;

import api.ApiProvider;

import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.user.databinding.UserActPrivatepNoBinding;
import com.telrezo.app.user.ui.popup.PEReceivePopup;

import dialog.DialogFactory;

import listener.ClickListener;

import dialog.LoadingDialog;

import mainthread.MainScheduler;

import network.ResponseConsumer;

import schedulers.IoScheduler;

/**
 * 私募空页面，状态允许时可领取私募并进入私募记录
 */
public class PEEmptyActivity extends BaseActivity {
    /**
     * Set in onCreate before anything else reads it; the status callback reaches the claim button
     * through it.
     */
    private UserActPrivatepNoBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserActPrivatepNoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        titleBar.setTitle(com.telrezo.app.user.R.string.user_my_private_placement);
        binding.btnGet.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                new DialogFactory.DialogBuilder(getActivity())
                        .destroyOnDismiss(true)
                        .asCustom(new PEReceivePopup(getActivity(), new NetworkCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {
                                PEListActivity.launch(getActivity());
                                // Finishing after the launch keeps this empty page out of the back
                                // stack once the claim has gone through.
                                finish();
                            }
                        })).show();
            }
        });
        // Stays hidden until the status reply allows claiming, so a slow or failed request never
        // leaves a usable button.
        binding.btnGet.setVisibility(View.GONE);

        LoadingDialog.show(getActivity(), getString(R.string.dialog_loading));
        loadPeStatus(getActivity());
    }

    /**
     * The subscription is held through addDisposable. activity is used only to report errors.
     */
    public void loadPeStatus(BaseActivity activity) {
        // doFinally runs when the stream completes, fails or is disposed, so the loading dialog
        // shown in onCreate is closed on every path.
        addDisposable(ApiProvider.getApi().getPeStatus()
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .doFinally(LoadingDialog::dismiss)
                .subscribe(new ResponseConsumer<Integer>() {
                    @Override
                    public void onNext(Integer status) {
                        // Only 0 reveals the button, and 2005, 2006 and 2007 each show their
                        // matching error text. Any other status does nothing and leaves the button
                        // hidden with no message.
                        switch (status) {
                            case 0:
                                binding.btnGet.setVisibility(View.VISIBLE);
                                break;
                            case 2005:
                                ToastUtil.show(R.string.net_error_2005);
                                break;
                            case 2006:
                                ToastUtil.show(R.string.net_error_2006);
                                break;
                            case 2007:
                                ToastUtil.show(R.string.net_error_2007);
                                break;
                        }
                    }
                }, throwable -> handleError(activity, throwable)));
    }

    /**
     * Sends every failure of the status request to the shared handler, with the given activity as
     * its context.
     */
    private static void handleError(BaseActivity activity, Throwable throwable) {
        RequestErrorHandler.handleError(throwable, activity);
    }

    @Override
    public boolean isTitleEnabled() {
        return false;
    }
}
