/*
 * Runs a multi-factor check in a bottom sheet, showing an SMS code, an email code and an
 * authenticator code section for whichever of these the given user has. State lives in a
 * VerificationViewModel scoped to the hosting activity, so the host context must be a
 * FragmentActivity that is also a LifecycleOwner and a BaseActivity. onCreate wires the view
 * model, derives the three availability flags from the user and observes the view model's click
 * and timer events. The availability observers fill in masked contact text or hide a section.
 * Confirm requires a code for every available channel before calling verificationTask with the
 * callback.
 */
package com.telrezo.app.user.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.lxj.xpopup.core.BottomPopupView;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.login.bean.User;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.login.VerificationViewModel;
import com.telrezo.app.user.databinding.UserPopupVerifycationBinding;

import binding.BR;
import format.MaskUtils;

public class MultipleVerificationPopup extends BottomPopupView {
    private UserPopupVerifycationBinding binding;

    private NetworkCallback callback;
    private User user;
    private int captchaType;
    private VerificationViewModel viewModel;
    /**
     * Null until the first countdown starts; each start replaces it, and both dismiss and destroy
     * cancel it.
     */
    protected CountDownTimer mailTimer;
    protected CountDownTimer phoneTimer;

    public MultipleVerificationPopup(Context context, User user, int captchaType, NetworkCallback callback) {
        super(context);
        this.user = user;
        this.callback = callback;
        this.captchaType = captchaType;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.user_popup_verifycation;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Scoped to the activity, so the same instance and its values outlive this popup; onShow
        // resets them on each show.
        viewModel = ViewModelProviders.of((FragmentActivity) getContext()).get(VerificationViewModel.class);
        binding = UserPopupVerifycationBinding.bind(getPopupImplView());
        binding.tvDone.setOnClickListener(this::onCloseClick);
        binding.setVariable(BR.viewModel, viewModel);
        binding.setLifecycleOwner((LifecycleOwner) getContext());
        getLifecycle().addObserver(viewModel);

        // The type and the user go into the view model before the availability flags are set
        // below.
        viewModel.setCaptchaType(captchaType);
        viewModel.user.setValue(user);

        viewModel.isPhoneAvailable.observe(this, this::onPhoneAvailableChanged);
        viewModel.isEmailAvailable.observe(this, this::onEmailAvailableChanged);
        viewModel.isGoogleAvailable.observe(this, this::onGoogleAvailableChanged);
        // Phone and email count as available when non-empty, and the authenticator when the user
        // flag is set; the observers registered just above turn each value into filled-in text or
        // a hidden group.
        viewModel.isPhoneAvailable.setValue(!TextUtils.isEmpty(user.getPhone()));
        viewModel.isEmailAvailable.setValue(!TextUtils.isEmpty(user.getEmail()));
        viewModel.isGoogleAvailable.setValue(user.isAuthenticator());

        if (Boolean.TRUE.equals(viewModel.isPhoneAvailable.getValue())) {
            if (Boolean.TRUE.equals(viewModel.isEmailAvailable.getValue())) {

            } else {

            }
        } else {
            if (Boolean.TRUE.equals(viewModel.isEmailAvailable.getValue())) {

            } else {
                if (Boolean.TRUE.equals(viewModel.isGoogleAvailable.getValue())) {

                } else {

                }
            }
        }

        viewModel.onPhoneCaptchaClick.observe(this, this::onPhoneCaptchaClick);
        viewModel.startPhoneCaptchaTimer.observe(this, this::onPhoneTimerStart);

        viewModel.onMailCaptchaClick.observe(this, this::onMailCaptchaClick);
        viewModel.startMailCaptchaTimer.observe(this, this::onMailTimerStart);

        viewModel.onConfirmClick.observe(this, this::onConfirmClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onPhoneAvailableChanged(Boolean available) {
        if (available) {
            // Prefers the server-side mask; the raw number is masked locally with MaskUtils only
            // when that mask is empty.
            viewModel.phone.set(user.getPhone());
            if (!TextUtils.isEmpty(user.getPhoneMask())) {
                viewModel.showPhone.set(user.getPhoneMask());
            } else {
                viewModel.showPhone.set(MaskUtils.mask(viewModel.phone.get()));
            }
        } else {
            binding.groupPhone.setVisibility(GONE);
        }
    }

    private void onEmailAvailableChanged(Boolean available) {
        if (available) {
            viewModel.mail.set(user.getEmail());
            if (!TextUtils.isEmpty(user.getEmailMask())) {
                viewModel.showEmail.set(user.getEmailMask());
            } else {
                viewModel.showEmail.set(MaskUtils.mask(viewModel.mail.get()));
            }
        } else {
            binding.groupMail.setVisibility(GONE);
        }
    }

    private void onGoogleAvailableChanged(Boolean available) {
        if (!available) {
            binding.groupGoogleVerify.setVisibility(GONE);
        }
    }

    private void onPhoneCaptchaClick(Boolean click) {
        // Requests an SMS code; the countdown starts only when the view model emits
        // startPhoneCaptchaTimer, not on this click.
        viewModel.getCaptchaTask((Activity) getContext(), "sms");
    }

    private void onPhoneTimerStart(Boolean start) {
        startPhoneCaptchaTimer();
    }

    private void onMailCaptchaClick(Boolean click) {
        viewModel.getCaptchaTask((Activity) getContext(), "email");
    }

    private void onMailTimerStart(Boolean start) {
        startMailCaptchaTimer();
    }

    /**
     * Checks phone, then email, then authenticator; the first available channel with an empty code
     * shows a hint toast and stops, so verificationTask runs only when every available channel has
     * input.
     */
    private void onConfirmClick(Boolean click) {
        if (Boolean.TRUE.equals(viewModel.isPhoneAvailable.getValue())) {
            if (TextUtils.isEmpty(viewModel.phoneCaptcha.get())) {
                ToastUtil.show(R.string.user_login_captcha_hint);
                return;
            }
        }

        if (Boolean.TRUE.equals(viewModel.isEmailAvailable.getValue())) {
            if (TextUtils.isEmpty(viewModel.mailCaptcha.get())) {
                ToastUtil.show(R.string.user_login_captcha_hint);
                return;
            }
        }

        if (Boolean.TRUE.equals(viewModel.isGoogleAvailable.getValue())) {
            if (TextUtils.isEmpty(viewModel.googleCode.get())) {
                ToastUtil.show(R.string.user_login_google_hint);
                return;
            }
        }

        // Passes this popup and the callback on; the popup does not dismiss itself here.
        viewModel.verificationTask((BaseActivity) getContext(), this, callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mailTimer != null)
            mailTimer.cancel();
        if (phoneTimer != null)
            phoneTimer.cancel();
    }

    @Override
    protected void onDismiss() {
        // Cancels both countdowns on dismiss as well as in onDestroy, so no tick updates the view
        // model or the buttons while the sheet is hidden.
        if (mailTimer != null)
            mailTimer.cancel();
        if (phoneTimer != null)
            phoneTimer.cancel();
    }

    @Override
    protected void onShow() {
        // Because the view model outlives the popup, each show resets both captcha buttons to
        // their clickable idle state and clears the three inputs left over from an earlier show.
        viewModel.mailCaptchaBtnText.set(getContext().getString(R.string.user_register_get_captcha));
        binding.tvMailCaptchaBtn.setTextColor(Color.parseColor("#FF8077E5"));
        binding.tvMailCaptchaBtn.setClickable(true);

        viewModel.phoneCaptchaBtnText.set(getContext().getString(R.string.user_register_get_captcha));
        binding.tvPhoneCaptchaBtn.setTextColor(Color.parseColor("#FF8077E5"));
        binding.tvPhoneCaptchaBtn.setClickable(true);

        binding.googleInput.setText("");
        binding.mailCaptchaInput.setText("");
        binding.phoneCaptchaInput.setText("");
    }

    protected void startMailCaptchaTimer() {
        // The button is disabled at once, and an older countdown is cancelled so that two timers
        // never write the same label.
        binding.tvMailCaptchaBtn.setClickable(false);
        if (mailTimer != null) {
            mailTimer.cancel();
        }
        // A 60 s countdown ticking each second; adding 500 before dividing rounds to the nearest
        // second, e.g. 59,980 ms left gives 60480 / 1000 = 60, shown as "60S", where plain
        // division would show 59.
        mailTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                viewModel.mailCaptchaBtnText.set((millisUntilFinished + 500) / 1000 + "S");
                binding.tvMailCaptchaBtn.setTextColor(Color.parseColor("#111111"));
            }

            // Restores the label, the same color onShow uses and clickability, so a new code can
            // be requested.
            @Override
            public void onFinish() {
                viewModel.mailCaptchaBtnText.set(getContext().getString(R.string.user_register_get_captcha));
                binding.tvMailCaptchaBtn.setTextColor(Color.parseColor("#FF8077E5"));
                binding.tvMailCaptchaBtn.setClickable(true);
            }
        };
        mailTimer.start();
    }

    protected void startPhoneCaptchaTimer() {
        binding.tvPhoneCaptchaBtn.setClickable(false);
        if (phoneTimer != null) {
            phoneTimer.cancel();
        }
        // The same 60 s countdown and rounding as the mail timer, driving the phone button and
        // phoneCaptchaBtnText.
        phoneTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                viewModel.phoneCaptchaBtnText.set((millisUntilFinished + 500) / 1000 + "S");
                binding.tvPhoneCaptchaBtn.setTextColor(Color.parseColor("#111111"));
            }

            @Override
            public void onFinish() {
                viewModel.phoneCaptchaBtnText.set(getContext().getString(R.string.user_register_get_captcha));
                binding.tvPhoneCaptchaBtn.setTextColor(Color.parseColor("#FF8077E5"));
                binding.tvPhoneCaptchaBtn.setClickable(true);
            }
        };
        phoneTimer.start();
    }
}
