package com.telrezo.app.user.ui.activity.asset;

import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.user.data.viewmodel.asset.WithdrawVM;

/**
 * Verification callback for the direct withdraw path. The string returned by verification goes to
 * withdrawTask with no conversion parameters.
 */
class WithdrawActivity$5$1 extends NetworkCallback<String> {
        final WithdrawActivity$5 clickListener;

        WithdrawActivity$5$1(WithdrawActivity$5 clickListener) {
            this.clickListener = clickListener;
        }

        @Override // com.telrezo.app.commonlib.data.network.NetworkCallback
        public void onSuccess(String str) {
            ((WithdrawVM) this.clickListener.activity.viewModel).withdrawTask(this.clickListener.activity.getHostActivity(), str, null);
        }
    }
