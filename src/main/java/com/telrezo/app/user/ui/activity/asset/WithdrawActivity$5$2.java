package com.telrezo.app.user.ui.activity.asset;

import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.user.data.viewmodel.asset.WithdrawVM;

import java.util.HashMap;
import java.util.Map;

/**
 * Verification callback for the WithdrawPopup path. It holds the popup's type, point and convnum
 * until verification returns the string for withdrawTask.
 */
class WithdrawActivity$5$2 extends NetworkCallback<String> {
        final int type;

        final float point;

        final float convnum;

        final WithdrawActivity$5 clickListener;

        WithdrawActivity$5$2(WithdrawActivity$5 clickListener, int type, float point, float convnum) {
            this.clickListener = clickListener;
            this.type = type;
            this.point = point;
            this.convnum = convnum;
        }

        @Override // com.telrezo.app.commonlib.data.network.NetworkCallback
        public void onSuccess(String str) {
            Map<String, Object> map = null;
            // Only type 1 sends point and convnum. Any other type submits a null map, the same as
            // the direct path.
            if (this.type == 1) {
                map = new HashMap<>();
                map.put("point", Float.valueOf(this.point));
                map.put("convnum", Float.valueOf(this.convnum));
            }
            ((WithdrawVM) this.clickListener.activity.viewModel).withdrawTask(this.clickListener.activity.getHostActivity(), str, map);
        }
    }
