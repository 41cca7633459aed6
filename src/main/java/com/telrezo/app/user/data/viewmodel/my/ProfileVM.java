/*
 * Updates the signed-in user's profile on the server and uploads an avatar image file.
 * updateServerUserInfo is static, returns its Disposable and sends only the fields that are not
 * blank. uploadAvatar posts the file as multipart form data and hands the subscription to
 * addDisposable. Both run the request on an IO thread and deliver on the main thread.
 */
package com.telrezo.app.user.data.viewmodel.my;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.login.bean.User;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import api.ApiProvider;
import app.view.StringUtils;
import dialog.LoadingDialog;
import network.ResponseConsumer;
import io.reactivex.disposables.Disposable;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <pre>
 *     desc   : ViewModel : Profile
 * </pre>
 */
public class ProfileVM extends BaseViewModel {

    public ObservableField<User> user = new ObservableField<>();

    public ProfileVM(@NonNull Application application) {
        super(application);
    }

    public static Disposable updateServerUserInfo(BaseActivity activity, String avatarURL, String nickName, NetworkCallback<Boolean> listener) {
        HashMap<String, Object> args = BasicRequest.getQueryObjectMap();
        // Blank values are left out of the map instead of being sent empty, so a call with only a
        // nickname sends no avatar key. If both are blank, only the base query map is sent.
        if (!StringUtils.isBlank(avatarURL)) {
            args.put("avatar", avatarURL);
        }
        if (!StringUtils.isBlank(nickName)) {
            args.put("nickName", nickName);
        }
        return ApiProvider.getApi().updateUserInfo(args)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (listener != null) {
                        listener.onComplete();
                    }
                }).subscribe(new ResponseConsumer<Object>() {
                    public void deliver(Boolean updated) {
                        if (listener != null) {
                            listener.onSuccess(updated);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // The result is cast to Boolean and goes to onSuccess whether it is true
                        // or false.
                        deliver((Boolean) o);
                    }
                }, throwable -> {
                    if (listener != null) {
                        listener.onError(throwable);
                    }
                    RequestErrorHandler.handleError(throwable, activity);
                });
    }

    public void uploadAvatar(Activity activity, File file, NetworkCallback<List<String>> listener) {
        // The whole file becomes the request body with a multipart/form-data media type; OkHttp
        // reads the file when the request is written on the IO thread, not here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 以 "file" 作为表单字段名上传文件
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        addDisposable(ApiProvider.getApi().uploadFile(filePart)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer<Object>() {
                    // The list arrives as a raw List, so its element type is not checked before it
                    // reaches the List<String> callback.
                    public void deliver(List urlList) {
                        if (listener != null) {
                            listener.onSuccess(urlList);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        deliver((List) o);
                    }
                }, throwable -> {
                    // Failure closes the loading dialog and goes to RequestErrorHandler with the
                    // activity; this method gives the listener only the success callback.
                    LoadingDialog.dismiss();
                    RequestErrorHandler.handleError(throwable, activity);
                }));
    }

}
