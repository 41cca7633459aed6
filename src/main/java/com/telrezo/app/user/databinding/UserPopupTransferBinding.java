/*
 * Gives typed access to the transfer popup views under a LinearLayout root: a tab strip, a text
 * input with a tip label, a lower text label, and a transfer button wrapped in a ShadowLayout.
 * bind resolves the six children by id in a fixed order and builds the holder only when all are
 * present. A missing one ends the search with a NullPointerException carrying its resource name.
 */
package com.telrezo.app.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.telrezo.app.user.R;
import com.telrezo.libs.shadowlayout.ShadowLayout;

public final class UserPopupTransferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout btnTransfer;

    @NonNull
    public final EditText et;

    @NonNull
    public final TextView etTip;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ShadowLayout transferBtLayout;

    @NonNull
    public final TextView tvDown;

    private UserPopupTransferBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnTransfer,
            @NonNull EditText et, @NonNull TextView etTip, @NonNull TabLayout tabLayout,
            @NonNull ShadowLayout transferBtLayout, @NonNull TextView tvDown) {
        this.rootView = rootView;
        this.btnTransfer = btnTransfer;
        this.et = et;
        this.etTip = etTip;
        this.tabLayout = tabLayout;
        this.transferBtLayout = transferBtLayout;
        this.tvDown = tvDown;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Expects the root of this layout, and lookups cover descendants only. Each assignment casts
     * the found view to the field's type, so a view of another type fails with ClassCastException
     * rather than the missing-view error.
     */
    @NonNull
    public static UserPopupTransferBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The order of lookups decides which id is reported: with btn_transfer and et present
            // but et_tip absent, id is R.id.et_tip at the break.
            id = R.id.btn_transfer;
            RelativeLayout btnTransfer = ViewBindings.findChildViewById(rootView, id);
            if (btnTransfer == null) {
                break missingId;
            }

            id = R.id.et;
            EditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            id = R.id.et_tip;
            TextView etTip = ViewBindings.findChildViewById(rootView, id);
            if (etTip == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.transfer_bt_layout;
            ShadowLayout transferBtLayout = ViewBindings.findChildViewById(rootView, id);
            if (transferBtLayout == null) {
                break missingId;
            }

            id = R.id.tv_down;
            TextView tvDown = ViewBindings.findChildViewById(rootView, id);
            if (tvDown == null) {
                break missingId;
            }

            // Casts the root itself, which must be a LinearLayout.
            return new UserPopupTransferBinding((LinearLayout) rootView, btnTransfer, et, etTip, tabLayout,
                    transferBtLayout, tvDown);
        }
        // The id is turned into a full resource name only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
