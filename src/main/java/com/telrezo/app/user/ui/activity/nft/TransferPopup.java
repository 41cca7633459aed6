/*
 * Bottom popup that transfers one NFT, whose id comes from the constructor, to either a user UID
 * or a blockchain address chosen by two tabs. On confirm it rejects empty input, asks
 * VerificationHelper for a verification code, and then sends the code, the id and the target to
 * the endpoint that matches the selected tab. A loading dialog covers the request. Success closes
 * both the dialog and the popup; failure closes the dialog, reports the error and leaves the popup
 * open. The host context must be a BaseActivity, because it is cast to one for verification,
 * loading and disposables.
 */
package com.telrezo.app.user.ui.activity.nft;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.user.R;
import com.telrezo.app.user.databinding.UserPopupTransferBinding;
import com.telrezo.app.user.ui.popup.VerificationHelper;

import java.util.HashMap;

import dialog.LoadingDialog;

import api.ApiProvider;

import network.ResponseConsumer;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

@SuppressLint("ViewConstructor")
public class TransferPopup extends BottomPopupView {

    /**
     * Sent as "id" in the transfer request.
     */
    private int nftId;

    public TransferPopup(@NonNull Context context, int nftId) {
        super(context);
        this.nftId = nftId;
    }

    /**
     * Created in onCreate from the inflated popup view; the click handlers later read the tab
     * position and the input through it.
     */
    private UserPopupTransferBinding binding;

    @Override
    protected int getImplLayoutId() {
        return R.layout.user_popup_transfer;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        binding = UserPopupTransferBinding.bind(getPopupImplView());

        // A null ripple color removes the press ripple from the tabs.
        binding.tabLayout.setTabRippleColor(null);
        TabLayout.Tab tab1 = binding.tabLayout.newTab();
        tab1.setText(R.string.userTransfer_via_user_uid);

        // TabLayout selects the first tab added, so the UID mode is the default.
        binding.tabLayout.addTab(tab1);
        TabLayout.Tab tab2 = binding.tabLayout.newTab();
        tab2.setText(R.string.userTransfer_via_blockchain);
        binding.tabLayout.addTab(tab2);

        // Attached after both tabs exist, so it does not fire for the initial selection; the tip
        // and hint shown before any switch are the ones the layout sets.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the UID tab and 1 the blockchain tab, matching the order the tabs
                // were added.
                int index = binding.tabLayout.getSelectedTabPosition();
                binding.etTip.setText(index == 0 ? R.string.user_uid_nft : R.string.userBlickchain);
                binding.et.setHint(index == 0 ? R.string.userPlease_enter_the_user_uid : R.string.userPlease_enter_the_blockchain);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.tvDown.setOnClickListener(this::onCancelClick);
        binding.btnTransfer.setOnClickListener(this::onConfirmClick);
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // The input is trimmed, so whitespace alone counts as empty.
        String input = binding.et.getText().toString().trim();
        if (input.isEmpty()) {
            ToastUtil.show(R.string.user_country_phone_input_hint);
            return;
        }

        // transfer runs only from onSuccess, so no request is sent unless verification yields a
        // code. The input captured here is the value sent, even if the field changes in the
        // meantime.
        VerificationHelper.getInstance().requestUserVerification((BaseActivity) getContext(),
                222,
                new NetworkCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        transfer(data, input);
                    }
                }
        );
    }


    @SuppressLint({"CheckResult"})
    private void transfer(String verifyCode, String input) {

        BaseActivity activity = (BaseActivity) getContext();

        // Shown before the request is built and dismissed on both success and failure.
        LoadingDialog.show(activity, activity.getString(com.telrezo.app.commonlib.R.string.dialog_loading));

        // Starts from the base query map, then adds code and id. For example, tab 1 with input
        // "abc" also adds address=abc and calls transferToAddress.
        HashMap map = BasicRequest.getQueryObjectMap();

        map.put("code", verifyCode);
        map.put("id", nftId);

        // Tab 0 transfers to a user UID, the other tab to a blockchain address
        int index = binding.tabLayout.getSelectedTabPosition();
        if (index == 0) {
            map.put("user_id", input);
        } else {
            map.put("address", input);
        }

        // The same index picks both the key above and the endpoint, which keeps them matched. The
        // subscription is registered on the activity, not on the popup.
        activity.addDisposable((index == 0 ? ApiProvider.getApi().transferToUser(map) : ApiProvider.getApi().transferToAddress(map))
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(new ResponseConsumer<Object>() {
                    public void onTransferred(Void response) {
                        LoadingDialog.dismiss();
                        // The popup closes only here; after a failure it stays open with the input
                        // intact.
                        TransferPopup.this.dismiss();
                    }

                    @Override
                    public void onNext(Object o) {
                        onTransferred((Void) o);
                    }
                }, error -> {
                    // Loading is hidden before the shared handler reports the error through the
                    // activity.
                    hideLoading((Throwable) error);
                    RequestErrorHandler.handleError((Throwable) error, activity);
                }));
    }

    /**
     * The error itself is not shown here; the caller reports it. No retry follows.
     */
    private static void hideLoading(Throwable error) {
        LoadingDialog.dismiss();
    }

}
