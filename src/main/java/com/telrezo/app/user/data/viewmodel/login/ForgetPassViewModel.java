/*
 * Copies the account text from an input field into account and turns a reset-button tap into a
 * true value on onResetClick. The reset itself is left to whatever observes that event.
 */
package com.telrezo.app.user.data.viewmodel.login;

import android.app.Application;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telrezo.app.commonlib.login.bean.User;
import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;
import com.telrezo.app.commonlib.ui.viewmodel.SingleLiveEvent;

import app.view.ViewUtils;

public class ForgetPassViewModel extends BaseViewModel {

    public ObservableField<String> account = new ObservableField<>();

    public SingleLiveEvent<User> user = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> onResetClick = new SingleLiveEvent<>();

    public ForgetPassViewModel(@NonNull Application application) {
        super(application);

    }

    public void onAccountChange(Editable s) {
        account.set(s.toString());
    }

    public void onResetClick(View view) {
        // The view is briefly made unclickable before the event is posted, so a quick double tap
        // does not post it twice.
        ViewUtils.disableClickableTemporarily(view, 500);
        onResetClick.setValue(true);
    }
}
