/*
 * Adds no fields or methods; its constructor only hands the Application to BaseViewModel, so all
 * behaviour comes from that base class.
 */
package com.telrezo.app.user.data.viewmodel.login;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;

/**
 * 选择国家区号VM
 */
public class CountryPhoneViewModel extends BaseViewModel {

    public CountryPhoneViewModel(@NonNull Application application) {
        super(application);
    }

}
