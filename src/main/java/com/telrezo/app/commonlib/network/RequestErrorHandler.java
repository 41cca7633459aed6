/*
 * Turns a failed request's Throwable into user feedback. handleError maps transport and parsing
 * exceptions to a toast through showErrorToast. It maps ServerResponseException codes to a logout,
 * a notice popup, an update check or a toast of the server's message, and sends anything else to
 * Crashlytics. handleServerError runs the same code dispatch but shows nothing for unknown codes,
 * and it only records non-server exceptions. Both wrap their work in a catch-all, so a failure
 * while giving feedback is printed and never reaches the caller.
 */
package com.telrezo.app.commonlib.network;

import android.content.Context;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonParseException;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.ui.CommonPopup;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.update.UpdateManager;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

import dialog.DialogFactory;

import event.EventBusHelper;

import listener.ClickListener;

import app.user.session.UserManager;

/**
 * Holds only static methods and nested types, so nothing here needs an instance.
 */
public abstract class RequestErrorHandler {
    /**
     * Carries a server-side error code and message so the handlers can dispatch on the code rather
     * than on the exception type.
     */
    public static class ServerResponseException extends Exception {
        private String code;
        private String message;

        /**
         * Leaves both code and message null.
         */
        public ServerResponseException(){}
        /**
         * A null code becomes "", so the string switch on getCode falls to default instead of
         * being given null.
         */
        public ServerResponseException(String code, String message) {
            this.code = code == null ? "" : code;
            this.message = message;
        }

        public String getCode() {
            return code;
        }

        /**
         * Returns this class's own field; neither constructor passes the message to Throwable, so
         * its detail message stays unset.
         */
        @Override
        public String getMessage() {
            return message;
        }
    }

    /**
     * 枚举错误类型
     */
    public enum ErrorType {
        /**
         * 解析异常
         */
        PARSE_ERROR,
        /**
         * 网络异常
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 请求超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR
    }

    /**
     * 处理异常
     */
    public static void handleError(Throwable e, Context context) {
        // Covers the whole body, so an exception from a toast, popup, logout or event post is
        // printed and dropped.
        try {
            e.printStackTrace();
            // SocketTimeoutException extends InterruptedIOException, so socket timeouts reach the
            // CONNECT_TIMEOUT branch; HttpException, a non-2xx response, is reported as
            // BAD_NETWORK.
            if (e instanceof HttpException) {
                //请求错误
                showErrorToast(ErrorType.BAD_NETWORK);
            } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
                //连接错误
                showErrorToast(ErrorType.CONNECT_ERROR);
            } else if (e instanceof InterruptedIOException) {
                //连接超时
                showErrorToast(ErrorType.CONNECT_TIMEOUT);
            } else if (e instanceof JsonParseException
                    || e instanceof JSONException
                    || e instanceof ParseException) {
                //解析错误
                showErrorToast(ErrorType.PARSE_ERROR);
            } else if (e instanceof ServerResponseException) {

                // "900" triggers the update check; each case's break sits after its block, so no
                // case falls through.
                switch (((ServerResponseException) e).getCode()) {
                    case "need_login": {
                        errorNeedLogin(context);
                    }
                    break;
                    case "account_exist": {
                        errorAccountExsit(context, e);
                    }
                    break;
                    case "not_register": {
                        errorNotRegister(context, e);
                    }
                    break;
                    case "psw_error": {
                        errorPswError(context, e);
                    }
                    break;
                    case "900": {
                        errorVersionOBSOLETE(context, e);
                    }
                    break;
                    default: {
                        // Shows the server's own message text as the toast.
                        ToastUtils.show(((ServerResponseException) e).getMessage());
                    }
                }
            } else {
                // Only recorded, with no toast, so the user sees nothing for these; UNKNOWN_ERROR
                // is never chosen here.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Like handleError but with no transport or parse mapping, so HttpException, timeouts and the
     * rest are only recorded to Crashlytics.
     */
    public static void handleServerError(Throwable e, Context context) {
        try {
            e.printStackTrace();
            if (e instanceof ServerResponseException) {

                switch (((ServerResponseException) e).getCode()) {
                    case "need_login": {
                        errorNeedLogin(context);
                    }
                    break;
                    case "account_exist": {
                        errorAccountExsit(context, e);
                    }
                    break;
                    case "not_register": {
                        errorNotRegister(context, e);
                    }
                    break;
                    case "psw_error": {
                        errorPswError(context, e);
                    }
                    break;
                    case "900": {
                        errorVersionOBSOLETE(context, e);
                    }
                    break;
                    // Unknown codes produce no feedback here, unlike handleError's toast.
                    default: {
                    }
                }
            } else {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Order: the toast is shown first, then the session is cleared through UserManager, then the
     * event is posted with TRUE for whoever listens on that key.
     */
    private static void errorNeedLogin(Context context) {
        ToastUtil.show(R.string.net_error_401);
        //清除登录态
        UserManager.getInstance().logout(context);
        //跳转首页
        EventBusHelper.post("key_to_home_need_login", Boolean.TRUE);
    }

    /**
     * The popup is created before the builder and handed to create; its title, message and button
     * are filled in onCreated, after the popup has been built. The cast of e relies on callers
     * passing only a ServerResponseException.
     */
    private static void errorAccountExsit(Context context, Throwable e) {
        CommonPopup commonPopup = new CommonPopup(context);
        // Back press dismisses but an outside touch does not, and each dismissal destroys the
        // popup, so every call builds a fresh one.
        new DialogFactory.DialogBuilder(context)
                .setDestroyOnDismiss(true)
                .setDismissOnBackPressed(true)
                .setDismissOnTouchOutside(false)
                .setCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);
                        commonPopup.setTitle(context.getString(R.string.common_notice))
                                .setMessage(((ServerResponseException) e).getMessage())
                                .setPositiveButton(context.getString(R.string.common_get_it), new ClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .refreshButtons();
                    }
                })
                .create(commonPopup)
                .show();
    }

    /**
     * Builds the same notice popup as errorAccountExsit, with the server message and a positive
     * button.
     */
    private static void errorNotRegister(Context context, Throwable e) {

        CommonPopup commonPopup = new CommonPopup(context);
        new DialogFactory.DialogBuilder(context)
                .setDestroyOnDismiss(true)
                .setDismissOnBackPressed(true)
                .setDismissOnTouchOutside(false)
                .setCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);
                        commonPopup.setTitle(context.getString(R.string.common_notice))
                                .setMessage(((ServerResponseException) e).getMessage())
                                .setPositiveButton(context.getString(R.string.common_get_it), new ClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .refreshButtons();
                    }
                })
                .create(commonPopup)
                .show();
    }

    /**
     * Same notice popup as the other two, but the button is set as the negative button instead of
     * the positive one.
     */
    private static void errorPswError(Context context, Throwable e) {
        CommonPopup commonPopup = new CommonPopup(context);
        new DialogFactory.DialogBuilder(context)
                .setDestroyOnDismiss(true)
                .setDismissOnBackPressed(true)
                .setDismissOnTouchOutside(false)
                .setCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);
                        commonPopup.setTitle(context.getString(R.string.common_notice))
                                .setMessage(((ServerResponseException) e).getMessage())
                                .setNegativeButton(context.getString(R.string.common_get_it), new ClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .refreshButtons();
                    }
                })
                .create(commonPopup)
                .show();
    }

    private static void errorVersionOBSOLETE(Context context, Throwable e) {
        // Does nothing unless context is a BaseActivity, so a plain application context gets no
        // update check.
        if (context instanceof BaseActivity) {
            UpdateManager.checkUpdate(context, false, false, true);
        }
    }

    /**
     * 显示错误信息
     */
    public static void showErrorToast(ErrorType errorType) {
        // Each enum constant maps to its own string resource; default is reached by no current
        // constant, and a null errorType throws NullPointerException at the switch.
        switch (errorType) {
            case PARSE_ERROR:
                ToastUtils.show(R.string.parse_error);
                break;
            case BAD_NETWORK:
                ToastUtils.show(R.string.bad_network);
                break;
            case CONNECT_ERROR:
                ToastUtils.show(R.string.connect_error);
                break;
            case CONNECT_TIMEOUT:
                ToastUtils.show(R.string.connect_timeout);
                break;
            case UNKNOWN_ERROR:
                ToastUtils.show(R.string.unknown_error);
                break;
            default:
                ToastUtils.show(R.string.connect_error);
                break;
        }
    }
}
