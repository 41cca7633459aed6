/*
 * Loads the pledge products, tracks the selected one and submits a pledge for a product id.
 * getPledgeProductsTask fills productList and preselects the first item. getNTsShowText formats
 * the selected product's NTs number for display, and submitPledge sends the chosen id and reports
 * the server's Boolean. Both requests show a loading dialog that doFinally dismisses on every
 * outcome, and their errors go to RequestErrorHandler instead of a callback.
 */
package com.telrezo.app.product.data.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.telrezo.app.bean.pledge.PledgeProductBean;
import com.telrezo.app.bean.user.UserAsset;
import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;
import com.telrezo.app.commonlib.ui.viewmodel.SingleLiveEvent;

import java.util.HashMap;
import java.util.List;

import api.ApiProvider;
import dialog.LoadingDialog;
import network.ResponseConsumer;
import schedulers.IoScheduler;
import mainthread.MainScheduler;
import app.view.ListUtils;
import app.view.StringUtils;
import app.view.ViewUtils;

public class PledgeVM extends BaseViewModel {

    public SingleLiveEvent<List<PledgeProductBean>> productList = new SingleLiveEvent<>();
    /**
     * Set by getPledgeProductsTask to the first product, whose own selected flag is also set to
     * true.
     */
    public SingleLiveEvent<PledgeProductBean> selectedProduct = new SingleLiveEvent<>();
    public SingleLiveEvent<UserAsset> userAsset = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> onPledgeClick = new SingleLiveEvent<>();

    public PledgeVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the selected product's NTs number with grouped optional-decimal formatting. If no
     * product is selected or its number is null, it returns an empty string.
     */
    public String getNTsShowText() {
        if (selectedProduct.getValue() != null && selectedProduct.getValue().getNtsNum() != null) {
            return StringUtils.groupedOptionalDecimalFormat.format(selectedProduct.getValue().getNtsNum());
        } else {
            return "";
        }
    }

    public void getPledgeProductsTask(BaseActivity activity) {

        LoadingDialog.show(activity, activity.getString(R.string.dialog_loading));
        HashMap<String, Object> param = BasicRequest.getQueryObjectMap();

        addDisposable(ApiProvider.getApi().getPledgeProducts(param)
                .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                .doFinally(LoadingDialog::dismiss)
                .subscribe(new ResponseConsumer<Object>() {
                    public void onSuccess(List<PledgeProductBean> data) {
                        // When ListUtils.isNotEmpty is false, nothing is preselected and
                        // selectedProduct keeps its prior value. Otherwise item 0 is marked
                        // selected and published first, so observers of productList already find a
                        // selection.
                        if (ListUtils.isNotEmpty(data)) {
                            data.get(0).setSelected(true);
                            selectedProduct.setValue(data.get(0));
                        }
                        // The list is published in every case, including when nothing was
                        // preselected.
                        productList.setValue(data);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast checks only that the response is a List. Because of type
                        // erasure, its elements are not checked until one is used as a
                        // PledgeProductBean.
                        onSuccess((List<PledgeProductBean>) o);
                    }

                }, e -> RequestErrorHandler.handleError(e, activity)));
    }

    /**
     * Sends productId as its own argument alongside the base query map. The caller receives the
     * server's Boolean only when a callback is given, and failures go to RequestErrorHandler, not
     * to the callback.
     */
    public void submitPledge(BaseActivity activity,long productId, final NetworkCallback<Boolean> callback) {

        LoadingDialog.show(activity, activity.getString(R.string.dialog_uploading));
        HashMap<String, Object> param = BasicRequest.getQueryObjectMap();

        addDisposable(ApiProvider.getApi().submitPledge(productId,param)
                .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                .doFinally(LoadingDialog::dismiss)
                .subscribe(new ResponseConsumer<Object>() {
                    public void onSuccess(Boolean data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((Boolean) o);
                    }
                }, e -> RequestErrorHandler.handleError(e, activity)));
    }
    /**
     * Passes the view and 500 to ViewUtils to make it briefly unclickable, damping repeat taps,
     * then posts true on onPledgeClick.
     */
    public void onPledgeClick(View v) {
        ViewUtils.disableClickableTemporarily(v, 500);
        onPledgeClick.setValue(true);
    }
}
