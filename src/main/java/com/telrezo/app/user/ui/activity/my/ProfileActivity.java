/*
 * Shows the current user's profile and lets the user copy the id, open name editing and change the
 * avatar. Changing the avatar runs as a chain: a media-read permission request, a gallery pick
 * with request code 1, onActivityResult turning the returned uri into a file path, compression,
 * upload through ProfileVM, and a server profile update with the first returned url. The chain
 * ends by saving the user locally and redrawing the avatar. A loading dialog covers the chain from
 * compression onward. onResume reloads the user from UserManager every time but draws the avatar
 * only on the first resume.
 */
package com.telrezo.app.user.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.login.bean.User;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity;
import com.telrezo.app.user.data.viewmodel.my.ProfileVM;
import com.telrezo.app.user.databinding.UserActProfileBinding;

import java.io.File;
import java.util.List;

import listener.ClickListener;

import top.zibin.luban.OnCompressListener;

import binding.BR;

import dialog.LoadingDialog;

import app.user.session.UserManager;

import app.view.ClipboardUtils;
import app.view.ImageCompressor;
import app.view.ImageLoader;
import app.view.Logger;
import app.view.StringUtils;

public class ProfileActivity extends BaseDataBindingActivity<UserActProfileBinding, ProfileVM> {

    /**
     * Lets onResume draw the avatar once; later redraws come from a successful upload.
     */
    private boolean firstResume = true;

    /**
     * Started from the caller's context with no new-task flag, so an Activity context is expected.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(BaseApplication.instance, ProfileActivity.class);
        context.startActivity(intent);

    }

    private void openImagePicker()
    {
        XXPermissions.with(this)
                .permission(PermissionLists.getReadMediaImagesPermission())
                .request(new OnPermissionCallback()
                {
                    @Override
                    public void onResult(List granted, List denied)
                    {
                        // Any denial skips the picker; only a permanently denied permission leads
                        // to the system settings page, otherwise the request just ends.
                        if (denied.isEmpty() == false)
                        { //not completely granted
                            if (XXPermissions.isDoNotAskAgainPermissions(getContext(), denied))
                            {
                                XXPermissions.startPermissionActivity(getContext(), denied);
                            }
                        } else
                        {
                            Intent pickImage = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            // Request code 1 is the code that onActivityResult checks for.
                            startActivityForResult(pickImage, 1);
                        }
                    }
                });
    }

    private void compressAndUploadAvatar(String path)
    {
        // On the paths shown here, the dialog is closed on a compression error, on an empty url
        // list, and in the profile update's onComplete.
        LoadingDialog.show(getContext(), getString(R.string.dialog_submit));
        ImageCompressor.compressImage(getContext(), path, new OnCompressListener()
        {
            @Override
            public void onStart()
            {
                Logger.debug("luban zip start");
            }

            @Override
            public void onSuccess(File compressedFile)
            {
                viewModel.uploadAvatar(getContext(), compressedFile, new NetworkCallback<List<String>>()
                {
                    @Override
                    public void onSuccess(List<String> urls)
                    {
                        // Only the first url is used as the new avatar.
                        if (urls.size() > 0)
                        {
                            String avatar = urls.get(0);
                            ProfileVM.updateServerUserInfo(getContext(), avatar, null, new NetworkCallback<Boolean>()
                            {
                                @Override
                                public void onComplete()
                                {
                                    LoadingDialog.dismiss();
                                }

                                @Override
                                public void onSuccess(Boolean aBoolean)
                                {
                                    ToastUtil.show(R.string.common_upload_success);
                                    // The cached user gets the new avatar and is saved, so later
                                    // reads from UserManager see it.
                                    User user = UserManager.getInstance().getUser();
                                    user.setAvatar(avatar);
                                    UserManager.getInstance().saveUser(user);
                                    // loadAvatar draws from viewModel.user, which onResume fills
                                    // from UserManager.
                                    loadAvatar();
                                }
                            });

                        } else
                        {
                            LoadingDialog.dismiss();
                            ToastUtil.show(R.string.common_get_upload_url_fail);
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable e)
            {
                LoadingDialog.dismiss();
                ToastUtil.show(R.string.common_get_upload_url_fail);
                e.printStackTrace();
            }
        });
    }
    private String resolveImagePath(Uri uri) {
        // Asks the media store for the picked image's file path column; try-with-resources closes
        // the cursor.
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                return cursor.getString(columnIndex);
            }
        }
        // Null when the query gives no cursor or no rows.
        return null;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without data are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                String path = resolveImagePath(selectedImageUri);
                Log.d("selected image", "Image Path: " + path);
                compressAndUploadAvatar(path);
            }
        }
    }

    private void onBackClick(View ignored) {
        finish();
    }

    @Override
    public void bindViews() {
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.copyIdButton.setOnClickListener(new ClickListener()
        {
            @Override
            public void onViewClick(View v)
            {
                // Does nothing until onResume has set a user.
                if (viewModel.user.get() != null)
                {
                    // The numeric id is copied as text.
                    ClipboardUtils.copyToClipboard(String.valueOf(viewModel.user.get().getId()));
                    ToastUtil.show(com.telrezo.app.user.R.string.user_copy_success);
                }
            }
        });
        binding.nameItem.setOnClickListener(new ClickListener()
        {
            @Override
            public void onViewClick(View v)
            {
                EditNameActivity.launchEditName(getContext());
            }
        });
        binding.avatarItem.setOnClickListener(new ClickListener()
        {
            @Override
            public void onViewClick(View v)
            {
                openImagePicker();
            }
        });
    }

    private void loadAvatar()
    {
        // A missing user or a blank avatar falls back to the default image.
        if (viewModel.user.get() != null && !StringUtils.isBlank(viewModel.user.get().getAvatar()))
        {
            ImageLoader.loadCircleImageWithPlaceholder(binding.avatarImage, viewModel.user.get().getAvatar(), R.drawable.img_avatar_default);
        }
        else
        {
            binding.avatarImage.setImageResource(R.drawable.img_avatar_default);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so a name changed in EditNameActivity shows when this screen
        // comes back.
        viewModel.user.set(UserManager.getInstance().getUser());

        binding.nicknameText.setText(UserManager.getInstance().getUser().getNickName());
        // The avatar is drawn here only on the first resume; after an upload, loadAvatar is called
        // directly.
        if (firstResume)
        {
            firstResume = false;
            loadAvatar();
        }

    }

    @Override
    public int getVariableId() {
        return BR.profileVm;
    }

    @Override
    public UserActProfileBinding createBinding() {
        return UserActProfileBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public boolean isTitleEnabled() {
        return false;
    }
}
