/*
 * Collects a hash, an address and a contract number in a bottom sheet and submits them as one
 * request for the current user. The confirm click validates the three fields in order and calls
 * submitPeRequest. That method shows a submitting dialog and sends the request off the main
 * thread. On success it shows a toast, posts a "kuub" event and notifies the optional callback.
 * Requests are held in a CompositeDisposable created in onCreate and disposed in onDestroy, so a
 * response arriving after the sheet is destroyed is not delivered.
 */
package com.telrezo.app.user.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.user.session.UserManager;

import com.lxj.xpopup.core.BottomPopupView;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.user.R;
import com.telrezo.app.user.databinding.UserPopupPeReceiveBinding;

import java.util.Map;

import api.ApiProvider;
import event.EventBusHelper;
import listener.ClickListener;
import dialog.LoadingDialog;
import mainthread.MainScheduler;
import network.ResponseConsumer;
import io.reactivex.disposables.CompositeDisposable;
import schedulers.IoScheduler;

public class PEReceivePopup extends BottomPopupView {

    UserPopupPeReceiveBinding binding;
    CompositeDisposable disposable;

    private NetworkCallback callback;

    public PEReceivePopup(Context context, NetworkCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.user_popup_pe_receive;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = UserPopupPeReceiveBinding.bind(getPopupImplView());
        disposable = new CompositeDisposable();
        binding.btnConfirm.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                String hash = binding.etHash.getText().toString();

                // Fields are checked in the order hash, address, contract; the first empty one
                // shows its own hint toast and nothing is sent.
                if (TextUtils.isEmpty(hash)) {
                    ToastUtil.show(R.string.user_pe_hash_hint);
                    return;
                }

                String address = binding.etAddress.getText().toString();

                if (TextUtils.isEmpty(address)) {
                    ToastUtil.show(R.string.user_pe_address_hint);
                    return;
                }

                String contract = binding.etContract.getText().toString();

                if (TextUtils.isEmpty(contract)) {
                    ToastUtil.show(R.string.user_pe_contract_no_hint);
                    return;
                }

                submitPeRequest(hash, address, contract, callback);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    private void submitPeRequest(String walletPrivate, String walletPublic, String contractNo, NetworkCallback callback) {
        LoadingDialog.show(getContext(), getContext().getString(com.telrezo.app.commonlib.R.string.dialog_submit));
        // Starts from the base map returned by BasicRequest.getQueryObjectMap and adds the user
        // id, so UserManager must hold a user; the hash, address and contract arrive here as
        // walletPrivate, walletPublic and contractNo.
        Map<String, Object> params = BasicRequest.getQueryObjectMap();
        params.put("userId", UserManager.getInstance().getUser().getId());
        params.put("walletPrivate", walletPrivate);
        params.put("walletPublic", walletPublic);
        params.put("contractNo", contractNo);
        // Runs on the IO scheduler and handles results on the main thread; doFinally closes the
        // submitting dialog after success or error, and errors go to RequestErrorHandler with this
        // popup's context.
        this.disposable.add(ApiProvider.getApi().receivePe(params)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .doFinally(LoadingDialog::dismiss)
                .subscribe(new ResponseConsumer<Object>() {
                    public void handleResult(Boolean received) {
                        ToastUtil.show(R.string.user_pe_active_success);
                        EventBusHelper.post("kuub", Boolean.TRUE);
                        // The callback may be null, in which case only the toast and the event
                        // happen.
                        if (callback != null) {
                            callback.onSuccess(received);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((Boolean) o);
                    }
                }, this::showError));
    }

    private void showError(Throwable e) {
        RequestErrorHandler.handleError(e, getContext());
    }
}
