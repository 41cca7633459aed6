/*
 * Centered, screen-wide popup that shows the current user's avatar, nickname and invite code,
 * along with a QR code of the invite share link. onCreate fills the content once, from
 * UserManager's current user and the InviteInfo given to the constructor. Tapping the save row
 * requests the read-media-images permission, dismisses the popup and shows a saved toast.
 * onShareCreated runs last in onCreate as a hook.
 */
package com.telrezo.app.user.ui.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import app.user.session.UserManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.lxj.xpopup.core.CenterPopupView;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.bean.user.InviteInfo;
import com.telrezo.app.commonlib.login.bean.User;
import com.telrezo.app.user.R;
import com.telrezo.app.user.databinding.UserPopupShareBinding;

import app.view.DensityUtils;
import app.view.ImageLoader;
import app.view.QrCodeUtils;
import app.view.ViewUtils;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class SharePopup extends CenterPopupView {

    private User user;
    private UserPopupShareBinding binding;
    private CompositeDisposable disposable;
    /**
     * May be null; in that case no QR bitmap is set and the image view keeps its layout content.
     */
    private InviteInfo inviteInfo;

    public SharePopup(Context context, InviteInfo inviteInfo) {
        super(context);
        this.inviteInfo = inviteInfo;
    }

    private void onSaveClick(View view) {
        requestStoragePermission();
        dismiss();
        ToastUtil.showTextRes(R.string.user_save_image_success);
    }

    private void requestStoragePermission() {
        XXPermissions.with(getContext())
                .permission(PermissionLists.getReadMediaImagesPermission())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onResult(List grantedPermissions, List deniedPermissions) {

                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.user_popup_share;
    }

    @Override
    protected int getPopupWidth() {
        return ViewUtils.getScreenWidth();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = UserPopupShareBinding.bind(getPopupImplView());

        binding.layoutSave.setOnClickListener(this::onSaveClick);
        // The user's fields are read with no null check below, so a user must be present when the
        // popup is created.
        user = UserManager.getInstance().getUser();
        ImageLoader.loadCircleImage(binding.ivAvater, user.getAvatar());
        binding.tvUsername.setText(user.getNickName());
        binding.tvInviteCode.setText(getContext().getString(R.string.user_invite_code) + user.getInviteCode());
        if (inviteInfo != null) {
            // The QR bitmap is 50 dp square, converted to pixels for the current display density.
            Bitmap bitmap = QrCodeUtils.createQrCode(inviteInfo.getShareUrl(), (int) DensityUtils.dpToPx(50), (int) DensityUtils.dpToPx(50));
            binding.ivQr.setImageBitmap(bitmap);
        }

        onShareCreated();
    }

    /**
     * Empty here. Because it is public and called at the end of onCreate, a subclass can add work
     * once the views are filled.
     */
    public void onShareCreated() {
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Disposed only when a CompositeDisposable has been assigned.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
