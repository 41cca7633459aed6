package com.telrezo.app.user.ui.fragment.my;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import app.user.session.UserManager;
import app.view.DensityUtils;
import app.view.ImageLoader;
import app.view.StringUtils;

import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.bean.user.UserAsset;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.login.bean.User;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.commonlib.ui.fragment.BaseBindingFragment;
import com.telrezo.app.commonlib.ui.web.CommonWebActivity;
import com.telrezo.app.product.ui.activity.MyFinancialsActivity;
import com.telrezo.app.update.UpdateBean;
import com.telrezo.app.update.UpdateManager;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.my.MyViewModel;
import com.telrezo.app.user.databinding.UserFragMyBinding;
import com.telrezo.app.user.ui.activity.asset.InviteActivity2;
import com.telrezo.app.user.ui.activity.login.LoginActivity;
import com.telrezo.app.user.ui.activity.message.MessageCenterActivity;
import com.telrezo.app.user.ui.activity.my.MyPledgeActivity;
import com.telrezo.app.user.ui.activity.my.ProfileActivity;
import com.telrezo.app.user.ui.activity.nft.NFTActivity;
import com.telrezo.app.user.ui.activity.pe.PEEmptyActivity;
import com.telrezo.app.user.ui.activity.security.SecurityActivity;
import com.telrezo.app.user.ui.popup.LanguagePopup;
import com.telrezo.app.user.ui.popup.SocialsPopup;

import java.math.BigDecimal;

import naming.NicknameGenerator;

import network.NetworkHelper;
import unread.UnreadCount;

import dialog.DialogFactory;

import event.EventBusHelper;

import listener.ClickListener;

import binding.BR;

public class MyFragment extends BaseBindingFragment<UserFragMyBinding, MyViewModel> {

    private boolean hasFetchedUser = false;

    @Override
    public int getLayoutId() {
        return R.layout.user_frag_my;
    }

    @Override
    public int getVariableId() {
        return BR.user;
    }

    @Override
    public void initData() {
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(com.telrezo.app.commonlib.R.color.primary));
        rootContainer.setBackgroundColor(Color.TRANSPARENT);
        showUnreadBadge(UnreadCount.count);

        EventBusHelper.with(this, "key_login_success", String.class).observe(this::onLoginSuccess);
        EventBusHelper.with(this, "key_login_out_success", String.class).observe(this::onLogoutSuccess);
        EventBusHelper.with(this, "kuub", Boolean.class).observe(this::onUserFlagChanged);
        EventBusHelper.with(this, "kumc", Integer.class).observe(this::onUnreadCountChanged);

        binding.refreshLayout.setOnRefreshListener(this::onPullToRefresh);
        viewModel.user.observe(this, this::showUser);

        binding.messageButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                UserManager.getInstance().login(getActivity(), context -> launchMessageCenter(context));
            }

            private void launchMessageCenter(Context ctx) {
                MessageCenterActivity.launchMessageCenter(getActivity());
            }
        });
        binding.profileButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (UserManager.getInstance().isLoggedIn()) {
                    ProfileActivity.launch(getActivity());
                } else {
                    LoginActivity.start(getActivity());
                }
            }
        });
        Drawable iconDrawable = getActivity().getDrawable(R.mipmap.pd_stake);
        int size = (int) DensityUtils.dpToPx(18);
        iconDrawable.setBounds(0, 0, size, size);
        binding.financialsText.setCompoundDrawables(iconDrawable, null, null, null);
        binding.financialsText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                openActivity(MyFinancialsActivity.class);
            }
        });
        binding.inviteItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                UserManager.getInstance().login(getActivity(), context -> launchInvite(context));
            }

            private void launchInvite(Context ctx) {
                InviteActivity2.start(getActivity());
            }
        });
        binding.pledgeItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                UserManager.getInstance().login(getActivity(), context -> launchPledge(context));
            }

            private void launchPledge(Context ctx) {
                MyPledgeActivity.launch(getActivity());
            }
        });
        binding.privatePlacementItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                UserManager.getInstance().login(getActivity(), context -> openActivity(PEEmptyActivity.class));
            }
        });
        binding.nftItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                openActivity(NFTActivity.class);
            }
        });
        binding.securityItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                UserManager.getInstance().login(getActivity(), context -> launchSecurity(context));
            }

            private void launchSecurity(Context ctx) {
                SecurityActivity.launch(getActivity());
            }
        });

        binding.languageItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                new DialogFactory.DialogBuilder(getActivity())
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setShadowEnabled(false)
                        .setCustomView(new LanguagePopup(getActivity()))
                        .show();
            }
        });

        binding.logoutItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (!UserManager.getInstance().isLoggedIn()) {
                    return;
                }

                new DialogFactory.DialogBuilder(requireContext())
                        .setConfirm(getString(R.string.user_logout), getString(R.string.user_logout_tip), getString(com.telrezo.app.commonlib.R.string.common_cancel), getString(com.telrezo.app.commonviewlib.R.string.base_confirm), () -> logoutAndNotify(), null, false, R.layout.user_logout_confirm_dialog)
                        .show();
            }

            private void logoutAndNotify() {
                UserManager.getInstance().logout(getActivity());
                EventBusHelper.post("key_login_out_success", "");
                BaseApplication.finishAllExceptRoot();
                EventBusHelper.post("logout", "logout");
            }
        });

        binding.socialsItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                new DialogFactory.DialogBuilder(getActivity())
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setShadowEnabled(false)
                        .setCustomView(new SocialsPopup(requireContext()))
                        .show();
            }
        });

        binding.versionText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                MyViewModel.versionTask((BaseActivity) getActivity(), new NetworkCallback<UpdateBean>() {

                    @Override
                    public void onSuccess(UpdateBean updateBean) {
                        if (updateBean == null) {
                            ToastUtil.show(getString(com.telrezo.app.commonlib.R.string.latest_version));
                            return;
                        }
                        UpdateManager.checkUpdate(getActivity(), false, true, true);
                    }
                });
            }
        });

        binding.privacyItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                CommonWebActivity.start(getActivity(), "https://company.example/privacy-policy.html", "", false, Color.parseColor("#FFEFF2F9"));
            }
        });
        binding.termsItem.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                CommonWebActivity.start(getActivity(), "https://company.example/terms-of-use.html", "", false, Color.parseColor("#FFEFF2F9"));
            }
        });
        if (UserManager.getInstance().isLoggedIn()) {
            viewModel.user.setValue(UserManager.getInstance().getUser());
        }

        try {
            String versionName = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
            binding.versionText.setText(getString(R.string.user_my_version) + "  V" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    private void onLoginSuccess(String s) {
        loadUserInfo();
    }

    private void onLogoutSuccess(String s) {
        viewModel.user.setValue(null);
    }

    private void onUserFlagChanged(Boolean aBoolean) {
        loadUserInfo();
    }

    private void onUnreadCountChanged(Integer count) {
        showUnreadBadge(count);
    }

    private void onPullToRefresh() {
        loadUserInfo();
    }

    private void showUser(User user) {
        if (user == null) {
            binding.avatarImage.setImageResource(R.mipmap.user_my_default_avatar);
            binding.idText.setText(R.string.user_login);
            binding.profileButton.setVisibility(View.GONE);

            binding.nameText.setVisibility(View.INVISIBLE);
            binding.emailText.setVisibility(View.INVISIBLE);

            binding.assetText.setText("--");
            binding.levelText.setVisibility(View.GONE);
        } else {
            ImageLoader.loadCircleImageWithPlaceholder(binding.avatarImage, user.getAvatar(), com.telrezo.app.commonlib.R.drawable.img_avatar_default);
            binding.idText.setText("ID:" + user.getId());
            binding.profileButton.setVisibility(View.VISIBLE);

            binding.nameText.setText(user.getName());
            binding.nameText.setVisibility(View.VISIBLE);

            if (StringUtils.isEmail(user.getEmail())) {
                binding.emailText.setText(user.getEmail());
                binding.emailText.setVisibility(View.VISIBLE);
            }

            binding.levelText.setVisibility(View.VISIBLE);
            binding.levelText.setText(user.getLevelName());

            UserAsset asset = NetworkHelper.userAsset;
            if (asset == null) {
                // No cached asset yet: fetch it, cache it and show the total
                NetworkHelper.fetchUserAsset((BaseActivity) getActivity(), new NetworkCallback<UserAsset>() {
                    @Override
                    public void onSuccess(UserAsset userAsset) {
                        NetworkHelper.userAsset = userAsset;
                        if (userAsset.getNts() == null) {
                            binding.assetText.setText("0");
                            return;
                        }
                        BigDecimal total = userAsset.getNts().add(userAsset.getPeNts());
                        if (total.compareTo(BigDecimal.valueOf(0)) >= 0) {
                            binding.assetText.setText(StringUtils.groupedOptionalDecimalFormat.format(total));
                        } else {
                            binding.assetText.setText("0");
                        }
                    }
                });
            } else {
                if (asset.getNts() == null) {
                    binding.assetText.setText("0");
                } else {
                    BigDecimal total = NetworkHelper.userAsset.getNts().add(NetworkHelper.userAsset.getPeNts());
                    if (total.compareTo(BigDecimal.valueOf(0)) >= 0) {
                        binding.assetText.setText(StringUtils.groupedOptionalDecimalFormat.format(total));
                    } else {
                        binding.assetText.setText("0");
                    }
                }
            }
        }
    }

    private void showUnreadBadge(int unreadCount) {
        if (unreadCount == 0) {
            binding.unreadCountText.setVisibility(View.GONE);
        } else {
            binding.unreadCountText.setVisibility(View.VISIBLE);
            if (unreadCount > 99) {
                binding.unreadCountText.setText("99");
            } else {
                binding.unreadCountText.setText(unreadCount + "");
            }
        }
    }

    private void loadUserInfo() {
        if (UserManager.getInstance().isLoggedIn()) {
            addDisposable(MyViewModel.getUserInfoTask((BaseActivity) getActivity(), new NetworkCallback<User>() {

                @Override
                public void onSuccess(User u) {
                    if (TextUtils.isEmpty(u.getNickName())) {
                        u.setNickName(NicknameGenerator.generate(u.getAccount()));
                    }

                    User merged = UserManager.getInstance().mergeUser(u);

                    viewModel.user.setValue(merged);
                    UserManager.getInstance().saveUser(merged);
                    hasFetchedUser = true;
                }

                @Override
                public void onComplete() {
                    binding.refreshLayout.setRefreshing(false);
                }
            }));
        } else {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserManager.getInstance().isLoggedIn()) {
            addDisposable(UnreadCount.fetchUnreadCount((BaseActivity) getActivity(), null));

            if (!hasFetchedUser) {
                loadUserInfo();
            } else {
                viewModel.user.setValue(UserManager.getInstance().getUser());
            }
        }
    }
}
