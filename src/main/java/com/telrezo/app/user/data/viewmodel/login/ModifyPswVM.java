/*
 * Backs a change-password form: change handlers copy the old password and two copies of the new
 * one into fields, toggle handlers flip a visibility flag per new-password field, and a confirm
 * tap posts a one-shot event. resetPswTask sends the encrypted old and new passwords with a token
 * supplied by the caller. On success it shows a toast and posts the "krsc" event with true.
 */
package com.telrezo.app.user.data.viewmodel.login;

import android.app.Application;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;
import com.telrezo.app.commonlib.ui.viewmodel.SingleLiveEvent;
import com.telrezo.app.user.R;

import java.util.Map;

import api.ApiProvider;
import event.EventBusHelper;
import dialog.LoadingDialog;
import encrypt.EncryptUtil;
import network.ResponseConsumer;
import app.view.ViewUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 修改密码VM
 */
public class ModifyPswVM extends BaseViewModel {

    public ObservableField<String> psw = new ObservableField<>();                //旧密码
    public ObservableField<String> newPsw = new ObservableField<>();      //新密码
    public ObservableField<String> newPsw2 = new ObservableField<>();     //第二个新密码
    public SingleLiveEvent<Boolean> isShowPsw = new SingleLiveEvent<>();   //第一个新密码 是否显示
    public SingleLiveEvent<Boolean> isShowPsw2 = new SingleLiveEvent<>(); //第二个新密码 是否显示
    public SingleLiveEvent<Boolean> onConfirmClick = new SingleLiveEvent<>();   //确认点击

    public ModifyPswVM(@NonNull Application application) {
        super(application);
        // Only the first flag gets a start value; isShowPsw2 begins null, which onShowPsw2Click
        // treats as hidden, so its first tap also shows that field.
        isShowPsw.setValue(false);  //第一个新密码 默认隐藏

    }


    /**
     * 点击确认
     */
    public void onConfirmClick(View view) {
        ViewUtils.disableClickableTemporarily(view, 500);
        // Posts true only; this method reads none of the password fields.
        onConfirmClick.setValue(true);
    }


    public void onNewPsw2Change(Editable s) {
        newPsw2.set(s.toString());
    }

    public void onNewPswChange(Editable s) {
        newPsw.set(s.toString());
    }

    public void onOldPswChange(Editable s) {
        psw.set(s.toString());
    }

    public void resetPswTask(BaseActivity activity, String token) {
        // The dialog is dismissed in doFinally on success, error or disposal.
        LoadingDialog.show(activity, activity.getString(R.string.user_login_now));
        Map<String, Object> map = BasicRequest.getQueryObjectMap();
        // The request carries only psw and newPsw, each through EncryptUtil.encrypt, plus the
        // token; newPsw2 is not part of it.
        map.put("oldPassword", EncryptUtil.encrypt(psw.get()));
        map.put("newPassword",  EncryptUtil.encrypt(newPsw.get()));
        map.put("token", token);
        addDisposable(
                ApiProvider.getApi()
                        .modifyPassword(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(LoadingDialog::dismiss)
                        .subscribe(new ResponseConsumer<String>() {
                            @Override
                            public void onNext(String token) {
                                ToastUtil.show(R.string.user_modify_psw_success);
                                // Success is signalled only by the toast and the "krsc" event
                                // carrying true; the screen is not finished here.
                                EventBusHelper.post("krsc", true);
                            }
                        }, throwable -> RequestErrorHandler.handleError(throwable, activity))
        );
    }



    /**
     * 点击事件 点击显示/隐藏 新密码
     */
    public void onShowPswClick(View view) {
        ViewUtils.disableClickableTemporarily(view, 500);
        // Boolean.TRUE.equals lets a null flag count as hidden, so each tap flips between shown
        // and hidden.
        if (Boolean.TRUE.equals(isShowPsw.getValue())) {
            isShowPsw.setValue(false);
        } else {
            isShowPsw.setValue(true);
        }
    }


    /**
     * 点击事件 点击显示/隐藏 第二遍新密码
     */
    public void onShowPsw2Click(View view) {
        ViewUtils.disableClickableTemporarily(view, 500);
        // Same toggle for the second new-password field.
        if (Boolean.TRUE.equals(isShowPsw2.getValue())) {
            isShowPsw2.setValue(false);
        } else {
            isShowPsw2.setValue(true);
        }
    }


}
