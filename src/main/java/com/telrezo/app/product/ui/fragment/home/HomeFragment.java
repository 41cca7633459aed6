package com.telrezo.app.product.ui.fragment.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.Observable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import app.user.session.UserManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telrezo.app.bean.pledge.HomeActive;
import com.telrezo.app.bean.user.SignInfo;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.commonlib.ui.fragment.BaseBindingFragment;
import com.telrezo.app.product.R;
import com.telrezo.app.product.data.viewmodel.HomeViewModel;
import com.telrezo.app.product.databinding.PdFragHomeBinding;
import com.telrezo.app.product.gpt.AIChatActivity;
import com.telrezo.app.product.ui.popup.SignPopup;

import app.view.StringUtils;

import com.telrezo.app.user.ui.activity.message.MessageCenterActivity;

import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;

import unread.UnreadCount;

import binding.BR;

import dialog.DialogFactory;

import event.EventBusHelper;

public class HomeFragment extends BaseBindingFragment<PdFragHomeBinding, HomeViewModel> {
    private boolean signed = false;
    private long signStartTime;

    @Override
    public int getLayoutId() {
        return R.layout.pd_frag_home;
    }

    @Override
    public int getVariableId() {
        return BR.homeVm;
    }

    @Override
    public void initData() {
        rootContainer.setBackgroundColor(Color.TRANSPARENT);
        EventBusHelper.with(this, "key_login_success", String.class).observe(this::onLoginSuccess);
        EventBusHelper.with(this, "key_login_out_success", String.class).observe(this::onLogoutSuccess);
        EventBusHelper.with(this, "kumc", Integer.class).observe(this::updateBadge);
        viewModel.onMessageClick.observe(this, this::onMessageClick);
        viewModel.isActive.observe(this, this::updateActiveState);
        viewModel.onChatgptClick.observe(this, this::onChatgptClick);
        viewModel.onActiveClick.observe(this, this::onActiveClick);
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(com.telrezo.app.commonlib.R.color.primary));
        binding.refreshLayout.setOnRefreshListener(this::refreshActiveInfo);
        Runnable showChatgpt = () -> binding.ivChatgpt.setVisibility(viewModel.chatgptState.get());
        showChatgpt.run();
        viewModel.chatgptState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.ivChatgpt.post(showChatgpt);
            }
        });
        if (UserManager.getInstance().isLoggedIn()) {
            viewModel.isActive.setValue(UserManager.getInstance().getUser().isActive());
        }
        refreshActiveInfo();
        requestDailySign();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserManager.getInstance().isLoggedIn()) {
            addDisposable(UnreadCount.observe((BaseActivity) getActivity(), null));
        }
    }

    private void onLoginSuccess(String s) {
        signed = false;
        refreshActiveInfo();
        requestDailySign();
    }

    private void onLogoutSuccess(String s) {
        viewModel.isActive.setValue(false);
        UnreadCount.clear();
    }

    private void updateBadge(Integer count) {
        if (count == 0) {
            binding.tvMessageCount.setVisibility(View.GONE);
        } else {
            binding.tvMessageCount.setVisibility(View.VISIBLE);
            if (count > 99) {
                binding.tvMessageCount.setText("99");
            } else {
                binding.tvMessageCount.setText("" + count);
            }
        }
    }

    private void onMessageClick(Boolean pressed) {
        UserManager.getInstance().login(getActivity(), loggedInContext -> openMessages(loggedInContext));
    }

    private void openMessages(Context loggedInContext) {
        MessageCenterActivity.launchMessageCenter(getActivity());
    }

    private void updateActiveState(Boolean active) {
        if (active) {
            binding.activeLay.setVisibility(View.VISIBLE);
            binding.notActiveLay.setVisibility(View.INVISIBLE);
            binding.refreshLayout.setEnabled(true);
        } else {
            binding.activeLay.setVisibility(View.INVISIBLE);
            binding.notActiveLay.setVisibility(View.VISIBLE);
            binding.refreshLayout.setEnabled(false);
        }
        binding.btnActiveLay.setSelected(active);
    }

    private void onChatgptClick(Boolean pressed) {
        UserManager.getInstance().login(getActivity(), loggedInContext -> openChatgpt(loggedInContext));
    }

    private void openChatgpt(Context loggedInContext) {
        if (UserManager.getInstance().getUser().getChatgptEnable()) {
            AIChatActivity.Companion.start(getActivity());
        }
    }

    private void onActiveClick(Boolean pressed) {
        if (UserManager.getInstance().isLoggedIn()) {
            viewModel.active((BaseActivity) getActivity(), new NetworkCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    loadActiveGif();
                }
            });
        } else {
            UserManager.getInstance().login(getActivity(), context -> doNothing(context));
        }
    }

    private static void doNothing(Context context) {
    }

    private void refreshActiveInfo() {
        viewModel.getActiveInfo((BaseActivity) getActivity(), new NetworkCallback<HomeActive>() {
            @Override
            public void onComplete() {
                binding.refreshLayout.setRefreshing(false);
            }
        });
        // The result is unused; the call is kept because it loads a stored user into memory.
        UserManager.getInstance().isLoggedIn();

        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                if (UserManager.getInstance().isLoggedIn()) {
                    if (UserManager.getInstance().getUser().getChatgptEnable()) {
                        viewModel.chatgptState.set(View.VISIBLE);
                    } else {
                        viewModel.chatgptState.set(View.GONE);
                    }
                } else {
                    viewModel.chatgptState.set(View.GONE);
                }
            }
        }, 1000);
    }

    private void loadActiveGif() {
        binding.btnActiveLay.setVisibility(View.INVISIBLE);
        binding.ivGif.setVisibility(View.VISIBLE);
        Glide.with(getActivity())
                .asGif()
                .load(R.drawable.home_active)
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        onGifReady((GifDrawable) resource, model, target, dataSource, isFirstResource);
                        return false;
                    }

                    public boolean onGifReady(GifDrawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        resource.setLoopCount(1);
                        Animatable2Compat.AnimationCallback animationCallback = new Animatable2Compat.AnimationCallback() {

                            @Override
                            public void onAnimationStart(Drawable drawable) {
                                super.onAnimationStart(drawable);
                            }

                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                super.onAnimationEnd(drawable);
                                resource.unregisterAnimationCallback(this);
                                binding.ivGif.setVisibility(View.GONE);
                                binding.btnActiveLay.setVisibility(View.VISIBLE);
                                Glide.with(getActivity()).load(com.telrezo.app.commonlib.R.color.trans).into(binding.ivGif);
                            }
                        };
                        resource.registerAnimationCallback(animationCallback);
                        return false;
                    }
                })
                .into(binding.ivGif);
    }

    private void requestDailySign() {
        if (UserManager.getInstance().isLoggedIn() && !signed) {
            signStartTime = System.currentTimeMillis();
            viewModel.signTask((BaseActivity) getActivity(), new NetworkCallback<SignInfo>() {
                @Override
                public void onSuccess(SignInfo data) {
                    signed = true;
                    if (data.isRewardFlag()) {
                        // The reward popup appears no earlier than five seconds after the sign request started
                        long deltaTime = signStartTime + 5000L - System.currentTimeMillis();
                        if (deltaTime > 0) {
                            binding.notActiveLay.postDelayed(() -> showReward(data), deltaTime);
                        } else {
                            showRewardPopup(data.getReward());
                        }
                    }
                }

                private void showReward(SignInfo data) {
                    showRewardPopup(data.getReward());
                }
            });
        }
    }

    private void showRewardPopup(BigDecimal reward) {
        SignPopup popup = new SignPopup(getActivity()).setContent(getString(R.string.pd_thank_you, StringUtils.groupedOptionalDecimalFormat.format(reward)));
        new DialogFactory.DialogBuilder(getActivity())
                .setCancelable(true)
                .setFocusable(Boolean.TRUE)
                .setOutsideTouchable(Boolean.FALSE)
                .setContentView(popup)
                .show();
    }
}
