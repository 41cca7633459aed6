/*
 * Bottom sheet that shows the user's coin, WBC and point balances and lets the user toggle one
 * convert setting. The root view's selected state acts as the checkbox. The static convertFlag
 * holds the last value known to match the server and is seeded from the asset in onCreate. On
 * confirm, an unchanged toggle just closes the popup. A changed toggle is sent to the server, and
 * on success ConvertObserver copies it into convertFlag, notifies the listener and dismisses.
 */
package com.telrezo.app.user.ui.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.telrezo.app.bean.user.UserAsset;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.user.R;
import com.telrezo.app.user.databinding.UserPopupWbcToXbrainBinding;

import java.util.Map;

import dialog.LoadingDialog;

import api.ApiProvider;

import app.view.StringUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class WBCToXBrainPopup extends BottomPopupView {
    private UserPopupWbcToXbrainBinding binding;

    private UserAsset asset;
    private ConvertListener listener;

    /**
     * Static, so it is shared by every instance and outlives any one popup; each onCreate
     * overwrites it from the asset.
     */
    public static boolean convertFlag = false;

    public WBCToXBrainPopup(Context context, UserAsset asset, ConvertListener listener) {
        super(context);
        this.asset = asset;
        this.listener = listener;
    }

    /**
     * Package-level accessors that let ConvertObserver, a separate class, reach the binding and
     * the listener.
     */
    static UserPopupWbcToXbrainBinding getBinding(WBCToXBrainPopup popup) {
        return popup.binding;
    }

    static ConvertListener getListener(WBCToXBrainPopup popup) {
        return popup.listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.user_popup_wbc_to_xbrain;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // An asset value of 1 means enabled; any other value counts as disabled.
        convertFlag = asset.getConvertflag() == 1;
        binding = UserPopupWbcToXbrainBinding.bind(getPopupImplView());
        binding.ivIcon.setOnClickListener(this::onCloseClick);
        binding.root.setSelected(convertFlag);
        binding.xbrainLayout.setOnClickListener(this::onCheckboxClick);
        binding.wbcLayout.setOnClickListener(this::onConvertClick);
    }

    @Override
    protected void onShow() {
        // Runs on every show, so the texts reflect the asset object at that moment.
        binding.tvXbrain.setText(StringUtils.groupedSixDecimalFormat.format(asset.getCoin()));
        binding.tvWbc.setText(StringUtils.groupedOptionalDecimalFormat.format(asset.getWbc()));
        binding.titleText.setText(StringUtils.oneDecimalFormat.format(asset.getPoint()));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onCheckboxClick(View view) {
        binding.root.setSelected(!binding.root.isSelected());
    }

    private void handleError(Throwable throwable) {
        RequestErrorHandler.handleError(throwable, getActivity());
    }

    private void onConvertClick(View view) {
        // No request is sent when the toggle still matches convertFlag, for example when the flag
        // is true and the root is still selected.
        if (convertFlag == binding.root.isSelected()) {
            dismiss();
            return;
        }

        Map<String, Object> queryObjectMap = BasicRequest.getQueryObjectMap();
        // Sends 1 when the root is selected and 0 otherwise.
        queryObjectMap.put("enabled", binding.root.isSelected() ? 1 : 0);
        LoadingDialog.show(getActivity(), getResources().getString(com.telrezo.app.commonlib.R.string.dialog_loading));
        // On failure, handleError reports the error and the popup stays open with convertFlag
        // unchanged.
        ApiProvider.getApi().setConvertEnabled(queryObjectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(LoadingDialog::dismiss)
                .subscribe(new ConvertObserver(this), this::handleError);
    }

    public interface ConvertListener {
        void onConverted();
    }
}
