/*
 * View model bound to NFTActivity's layout; it adds nothing to BaseViewModel.
 */
package com.telrezo.app.user.ui.activity.nft;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telrezo.app.commonlib.ui.viewmodel.BaseViewModel;

public class NFTListVM extends BaseViewModel {

    public NFTListVM(@NonNull Application application) {
        super(application);

    }
}
