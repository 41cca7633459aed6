/*
 * Keeps the nickname being typed in a SingleLiveEvent, replacing its value with the whole current
 * text on every edit rather than adding the change.
 */
package com.telrezo.app.user.data.viewmodel.my;

import android.app.Application;
import android.text.Editable;

import androidx.annotation.NonNull;

import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;
import com.telrezo.app.commonlib.ui.viewmodel.SingleLiveEvent;

/**
 * <pre>
 *     desc   : ViewModel : Nickname
 * </pre>
 */
public class NicknameVM extends BaseViewModel {

    public SingleLiveEvent<String> name = new SingleLiveEvent<>();

    public NicknameVM(@NonNull Application application) {
        super(application);
    }

    public void onTextChange(Editable editable) {
        name.setValue(editable.toString());
    }

}
