/*
 * Backs the home screen with bindable fields for an activation amount, an NTs total, daily output
 * and a visibility state, plus one-shot events the screen observes for clicks and activation. Each
 * click handler briefly disables the tapped view and posts its event. Each network method builds
 * the base query map, runs a request and delivers its result on MainScheduler. getActiveInfo
 * refreshes the fields and the stored user, active marks activation after a submit, and signTask
 * reports a sign result while dropping its errors.
 */
package com.telrezo.app.product.data.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telrezo.app.bean.pledge.HomeActive;
import com.telrezo.app.bean.user.SignInfo;
import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.login.bean.User;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;
import com.telrezo.app.commonlib.ui.viewmodel.SingleLiveEvent;

import java.math.BigDecimal;
import java.util.HashMap;

import api.ApiProvider;
import dialog.LoadingDialog;
import network.ResponseConsumer;
import schedulers.IoScheduler;
import app.user.session.UserManager;
import mainthread.MainScheduler;
import app.view.StringUtils;
import app.view.ViewUtils;

public class HomeViewModel extends BaseViewModel {

    /**
     * Starts as "100" and is replaced only when getActiveInfo receives a non-null wbc, which is
     * formatted with grouped six-decimal formatting.
     */
    public ObservableField<String> activeAmount = new ObservableField<>();
    /**
     * Holds a View visibility constant that starts at View.GONE; no method in this class changes
     * it after construction.
     */
    public ObservableField<Integer> chatgptState = new ObservableField<>();
    public ObservableField<BigDecimal> allNTs = new ObservableField<>();
    public ObservableField<BigDecimal> dailyOutput = new ObservableField<>();
    /**
     * Posted from two places: true after a successful active call, and the server's activation
     * flag after getActiveInfo.
     */
    public SingleLiveEvent<Boolean> isActive = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> onMessageClick = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> onChatgptClick = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> onActiveClick = new SingleLiveEvent<>();

    /**
     * The defaults give the bindings values before the first getActiveInfo response arrives.
     */
    public HomeViewModel(@NonNull Application application) {
        super(application);
        activeAmount.set("100");
        chatgptState.set(View.GONE);
        allNTs.set(new BigDecimal(0));
        dailyOutput.set(new BigDecimal(0));
    }

    /**
     * Each click handler passes the view and 500 to ViewUtils to make it briefly unclickable,
     * which damps repeat taps, and then posts true on the matching event for the screen to handle.
     */
    public void onMessageClick(View v) {
        ViewUtils.disableClickableTemporarily(v, 500);
        onMessageClick.setValue(true);
    }

    public void onChatgptClick(View v) {
        ViewUtils.disableClickableTemporarily(v, 500);
        onChatgptClick.setValue(true);
    }

    public void onActiveClick(View v) {
        ViewUtils.disableClickableTemporarily(v, 500);
        onActiveClick.setValue(true);
    }

    public void getNTsInfoTask(BaseActivity activity, final NetworkCallback<Boolean> callback) {

    }

    /**
     * Submits activation behind a loading dialog that shows the submit text. On success it
     * forwards the Boolean to the callback when one is given, then sets isActive to true even when
     * that Boolean is false.
     */
    public void active(BaseActivity activity, final NetworkCallback<Boolean> callback) {
        LoadingDialog.show(activity, activity.getString(R.string.dialog_submit));
        HashMap<String, Object> param = BasicRequest.getQueryObjectMap();
        addDisposable(ApiProvider.getApi().active(param)
                .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                .doFinally(LoadingDialog::dismiss)
                .subscribe(new ResponseConsumer<Object>() {
                    public void onSuccess(Boolean data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                        isActive.setValue(true);
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((Boolean) o);
                    }
                }, e -> RequestErrorHandler.handleError(e, activity)));
    }

    /**
     * Requests the sign result without showing a dialog, although doFinally still calls dismiss.
     * callback.onComplete fires after success, error or disposal, but onSuccess fires only when a
     * SignInfo arrives.
     */
    public void signTask(BaseActivity activity, final NetworkCallback<SignInfo> callback) {
        HashMap<String, Object> param = BasicRequest.getQueryObjectMap();
        addDisposable(ApiProvider.getApi().sign(param)
                .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                .doFinally(() -> {
                    LoadingDialog.dismiss();
                    if (callback != null) {
                        callback.onComplete();
                    }
                })
                .subscribe(new ResponseConsumer<Object>() {
                    public void onSuccess(SignInfo data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((SignInfo) o);
                    }

                }, e -> {
                    // Sign-in errors are ignored.
                }));
    }

    /**
     * Reads the activation state and amounts, then pushes them into the stored user, isActive and
     * the bindable fields before notifying the optional callback. Errors skip all of these
     * updates, but onComplete still fires from doFinally.
     */
    public void getActiveInfo(BaseActivity activity, final NetworkCallback<HomeActive> callback) {
        HashMap<String, Object> param = BasicRequest.getQueryObjectMap();
        addDisposable(ApiProvider.getApi().getActiveInfo(param)
                .subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get())
                .doFinally(() -> {
                    LoadingDialog.dismiss();
                    if (callback != null) {
                        callback.onComplete();
                    }
                })
                .subscribe(new ResponseConsumer<Object>() {
                    public void onSuccess(HomeActive data) {
                        // The activation flag is copied onto the stored user and saved only while
                        // someone is logged in, so later reads of the user reflect it. A
                        // logged-out session updates only the screen state.
                        if (UserManager.getInstance().isLoggedIn()) {
                            User user = UserManager.getInstance().getUser();
                            user.setActive(data.getActivation());
                            UserManager.getInstance().saveUser(user);
                        }
                        isActive.setValue(data.getActivation());
                        // A null field leaves the previous value in place. For example, a response
                        // with wbc null and nts 5 keeps activeAmount at "100" (or at the last
                        // shown amount) while allNTs becomes 5.
                        if (data.getWbc() != null) {
                            activeAmount.set(StringUtils.groupedSixDecimalFormat.format(data.getWbc()));
                        }
                        if (data.getNts() != null) {
                            allNTs.set(data.getNts());
                        }
                        if (data.getMining() != null) {
                            dailyOutput.set(data.getMining());
                        }
                        // The callback runs last, after the stored user and the fields are
                        // updated, so it sees the refreshed state.
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((HomeActive) o);
                    }
                }, e -> RequestErrorHandler.handleError(e, activity)));
    }
}
