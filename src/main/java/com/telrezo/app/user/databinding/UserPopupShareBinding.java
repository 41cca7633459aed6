/*
 * Gives typed access to the views of the share popup layout: a LinearLayout root holding an
 * avatar, QR and top images, a background, a save label, a QR container, and invite-code and
 * username text. The static bind method looks up the root's children by id in a fixed order and
 * builds the holder only once all eight are found. The first lookup that fails ends the search
 * with a NullPointerException naming that view's resource. The private constructor is reached only
 * from bind, so each instance refers to views under the one root it was bound to.
 */
package com.telrezo.app.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import com.telrezo.app.user.R;

public final class UserPopupShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivAvater;

    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final ConstraintLayout layoutBg;

    @NonNull
    public final TextView layoutSave;

    @NonNull
    public final FrameLayout qrLay;

    @NonNull
    public final TextView tvInviteCode;

    @NonNull
    public final TextView tvUsername;

    private UserPopupShareBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvater,
            @NonNull ImageView ivQr, @NonNull ImageView ivTop, @NonNull ConstraintLayout layoutBg,
            @NonNull TextView layoutSave, @NonNull FrameLayout qrLay, @NonNull TextView tvInviteCode,
            @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.ivAvater = ivAvater;
        this.ivQr = ivQr;
        this.ivTop = ivTop;
        this.layoutBg = layoutBg;
        this.layoutSave = layoutSave;
        this.qrLay = qrLay;
        this.tvInviteCode = tvInviteCode;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Binds an already inflated view rather than inflating one, so callers must pass the root of
     * this layout; the lookups search its descendants by id, not the root itself.
     */
    @NonNull
    public static UserPopupShareBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Assigning id before each lookup is what lets the code after the block report the
            // right view: if iv_avater and iv_qr are found but iv_top is not, id still holds
            // R.id.iv_top when the break leaves the block.
            id = R.id.iv_avater;
            CircleImageView ivAvater = ViewBindings.findChildViewById(rootView, id);
            if (ivAvater == null) {
                break missingId;
            }

            id = R.id.iv_qr;
            ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
            if (ivQr == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.layout_bg;
            ConstraintLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
            if (layoutBg == null) {
                break missingId;
            }

            id = R.id.layout_save;
            TextView layoutSave = ViewBindings.findChildViewById(rootView, id);
            if (layoutSave == null) {
                break missingId;
            }

            id = R.id.qr_lay;
            FrameLayout qrLay = ViewBindings.findChildViewById(rootView, id);
            if (qrLay == null) {
                break missingId;
            }

            id = R.id.tv_invite_code;
            TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast fails with ClassCastException if
            // the passed root is not a LinearLayout.
            return new UserPopupShareBinding((LinearLayout) rootView, ivAvater, ivQr, ivTop, layoutBg, layoutSave,
                    qrLay, tvInviteCode, tvUsername);
        }
        // getResourceName gives the full package:type/name form of the id, which makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
