package com.telrezo.app.product.data.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;

/**
 * View model of screens that hold no state of their own (MyFinancialsActivity).
 */
public class NormalViewModel extends BaseViewModel {

    public NormalViewModel(@NonNull Application application) {
        super(application);
    }
}
