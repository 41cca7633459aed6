/*
 * Bottom sheet that binds a new email or phone account, or changes an existing one, using a
 * captcha. A BindOptions strategy from createStrategy supplies the texts, the type string sent to
 * the server and the BindAction run on confirm, so the only phone-specific code here is the
 * country-code row. Click events from SecurityBindVM reach the popup's own checks, and the view
 * model's startCaptchaTimer event starts a 60-second countdown on the captcha button. onCreate
 * must run before any of these handlers, because it sets the viewModel and binding fields they all
 * read.
 */
package com.telrezo.app.user.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.bean.AreaCode;
import com.telrezo.app.commonlib.ui.activity.BaseActivity;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.my.SecurityBindVM;
import com.telrezo.app.user.databinding.UserPopupSecurityBindBinding;

import binding.BR;

import dialog.DialogFactory;

import listener.ClickListener;

public class SecurityBindPopup extends BottomPopupView {

    /**
     * Kept so that a new countdown can cancel the one still running and onDestroy can stop pending
     * ticks.
     */
    protected CountDownTimer captchaTimer;

    private final BindOptions strategy;
    /**
     * Passed unchanged to each BindAction as the target argument of SecurityBindVM.bindTask.
     */
    private final String target;
    /**
     * Forwarded to SecurityBindVM.checkAccount whenever a captcha is requested.
     */
    private final int requestType;

    /**
     * Obtained from the hosting FragmentActivity's ViewModel store, so it is shared with that
     * activity and can keep values across popup instances.
     */
    SecurityBindVM viewModel;
    UserPopupSecurityBindBinding binding;


    public SecurityBindPopup(Context context, BindOptions strategy, int requestType, String target) {
        super(context);
        this.strategy = strategy;
        this.requestType = requestType;
        this.target = target;
    }

    // mode 1 binds a new account, any other value changes the existing one
    public static BindOptions createStrategy(Activity activity, int mode, String type) {
        // Any type other than "email", including "sms", selects a phone strategy. A null type
        // throws NullPointerException from the String switch.
        if (mode == 1) {
            switch (type) {
                case "email":
                    return new EmailBindStrategy(activity);
                default:
                    return new PhoneBindStrategy(activity);
            }
        } else {
            switch (type) {
                case "email":
                    return new ChangeEmailStrategy(activity);
                default:
                    return new ChangePhoneStrategy(activity);
            }
        }
    }

    /**
     * The event value is ignored. An empty or null account shows the strategy's hint as a toast
     * and sends nothing; otherwise the account is checked with requestType and the strategy type,
     * "sms" or "email".
     */
    private void onCaptchaRequested(Boolean value) {
        if (TextUtils.isEmpty(viewModel.account.get())) {
            ToastUtil.showText(strategy.getHint());
            return;
        }

        viewModel.checkAccount((Activity) getContext(), requestType, strategy.getType());
    }

    private void onCaptchaTimerStart(Boolean value) {
        startCaptchaCountdown();
    }

    /**
     * Checks the account first and the captcha second, and shows one toast for the first empty
     * field. Only when both are filled is a fresh BindAction created and run with target.
     */
    private void onConfirmRequested(Boolean value) {
        if (TextUtils.isEmpty(viewModel.account.get())) {
            ToastUtil.showText(strategy.getHint());
            return;
        }
        if (TextUtils.isEmpty(viewModel.captcha.get())) {
            ToastUtil.showTextRes(R.string.user_login_captcha_hint);
            return;
        }
        strategy.createAction().execute(viewModel, target);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.user_popup_security_bind;
    }

    private CountryPhonePopup countryPopup;
    private BasePopupView countryPopupView;

    @Override
    protected void onCreate() {
        super.onCreate();
        // The casts to FragmentActivity here and to LifecycleOwner below require the popup to be
        // built with such an activity; any other context throws ClassCastException.
        viewModel = ViewModelProviders.of((FragmentActivity) getContext()).get(SecurityBindVM.class);
        binding = UserPopupSecurityBindBinding.bind(getPopupImplView());
        binding.setVariable(BR.viewModel, viewModel);
        binding.setLifecycleOwner((LifecycleOwner) getContext());
        getLifecycle().addObserver(viewModel);
        binding.tvTitle.setText(strategy.getBindTitle());
        binding.tvAccountLabel.setText(strategy.getTitle());
        binding.etAccount.setHint(strategy.getHint());

        // These observers are tied to the popup's lifecycle, so they stop receiving events once
        // the popup is destroyed.
        viewModel.onCaptchaClick.observe(this, this::onCaptchaRequested);
        viewModel.startCaptchaTimer.observe(this, this::onCaptchaTimerStart);
        viewModel.onConfirmClick.observe(this, this::onConfirmRequested);
        // Only phone strategies return "sms", so the country-code picker and its default appear
        // only for phone binding. For email, countryCode keeps whatever the shared view model
        // already holds.
        if (strategy.getType().equals("sms")) {
            binding.tvCountryCode.setVisibility(View.VISIBLE);
            binding.tvCountryCode.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    // The picker and its wrapper view are built on the first click and reused
                    // afterwards, so later clicks reopen the same picker instance.
                    if (countryPopup == null) {
                        countryPopup = new CountryPhonePopup((BaseActivity) getContext(), this::onCountryCodeSelected);
                    }
                    if (countryPopupView == null) {
                        countryPopupView = new DialogFactory.DialogBuilder(getActivity())
                                .dismissOnTouchOutside(false)
                                .asCustom(countryPopup);
                    }
                    countryPopupView.show();
                }

                private void onCountryCodeSelected(AreaCode areaCode) {
                    // Stores the value returned by areaCode.copy, which the bound view and
                    // BindRequestAction then read.
                    viewModel.countryCode.set(areaCode.copy(areaCode));
                }
            });
            // Sets the default area name and code from resources each time the popup is created,
            // which replaces any selection left in the shared view model.
            viewModel.countryCode.set(new AreaCode(getResources().getString(R.string.user_login_default_area_name), getResources().getString(R.string.user_login_default_area_code)));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onTick and onFinish from touching the binding of a destroyed popup.
        if (captchaTimer != null) {
            captchaTimer.cancel();
        }
    }

    protected void startCaptchaCountdown() {
        // The button stays unclickable until onFinish. Cancelling an earlier timer first keeps two
        // countdowns from writing the label at the same time.
        binding.tvCaptchaBtn.setClickable(false);
        if (captchaTimer != null) {
            captchaTimer.cancel();
        }
        // Runs for 60000 ms in total and ticks every 1000 ms.
        captchaTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 500 before the integer division rounds to the nearest second. For
                // example, 59700 ms gives 60200 / 1000 = 60, which shows as "60S".
                viewModel.captchaBtnText.set((millisUntilFinished + 500) / 1000 + "S");
                binding.tvCaptchaBtn.setTextColor(getResources().getColor(com.telrezo.app.commonlib.R.color.black_33));

            }

            @Override
            public void onFinish() {
                // Restores the label, the colour and the clickability that startCaptchaCountdown
                // changed.
                viewModel.captchaBtnText.set(getContext().getString(R.string.user_register_get_captcha));
                binding.tvCaptchaBtn.setTextColor(getResources().getColor(com.telrezo.app.commonlib.R.color.blue_63));
                binding.tvCaptchaBtn.setClickable(true);
            }
        }.start();
    }

    /**
     * Strategy contract. getBindTitle fills the header, getTitle the account label, and getHint
     * both the input hint and the empty-account toast. getType is sent to the server and drives
     * the "sms" check, and createAction builds the confirm step.
     */
    public interface BindOptions {
        String getBindTitle();

        String getType();

        String getTitle();

        String getHint();

        BindAction createAction();
    }

    /**
     * One confirm attempt. execute reads the view model's account, captcha and country code as
     * they are at call time.
     */
    public interface BindAction {
        void execute(SecurityBindVM viewModel, String target);
    }

    /**
     * Binds a first phone number. It shares the type "sms" and BindRequestAction with
     * ChangePhoneStrategy and differs from it only in the strings shown.
     */
    private static class PhoneBindStrategy extends BindStrategyBase {

        public PhoneBindStrategy(Activity activity) {
            super(activity);
        }

        @Override
        public String getTitle() {
            return activity.getString(R.string.user_phone_number);
        }

        @Override
        public BindAction createAction() {
            return new BindRequestAction(activity, getType());
        }

        @Override
        public String getBindTitle() {
            return activity.getString(R.string.user_bind_phone);
        }

        @Override
        public String getType() {
            return "sms";
        }

        @Override
        public String getHint() {
            return activity.getString(R.string.user_input_phone_hint);
        }

    }

    /**
     * Binds a first email address. It shares the type "email" and the action with
     * ChangeEmailStrategy.
     */
    private static class EmailBindStrategy extends BindStrategyBase {

        public EmailBindStrategy(Activity activity) {
            super(activity);
        }

        @Override
        public BindAction createAction() {
            return new BindRequestAction(activity, getType());
        }

        @Override
        public String getBindTitle() {
            return activity.getString(R.string.user_bind_email);
        }

        @Override
        public String getTitle() {
            return activity.getString(R.string.user_email);
        }

        @Override
        public String getType() {
            return "email";
        }

        @Override
        public String getHint() {
            return activity.getString(R.string.user_input_mail_hint);
        }
    }

    /**
     * Replaces the current phone number. It differs from PhoneBindStrategy only in its title,
     * label and hint strings.
     */
    private static class ChangePhoneStrategy extends BindStrategyBase {

        public ChangePhoneStrategy(Activity activity) {
            super(activity);
        }

        @Override
        public String getTitle() {
            return activity.getString(R.string.user_new_phone_number);
        }

        @Override
        public BindAction createAction() {
            return new BindRequestAction(activity, getType());
        }

        @Override
        public String getBindTitle() {
            return activity.getString(R.string.user_change_phone);
        }

        @Override
        public String getType() {
            return "sms";
        }

        @Override
        public String getHint() {
            return activity.getString(R.string.user_input_new_phone_hint);
        }

    }

    /**
     * Replaces the current email address. It differs from EmailBindStrategy only in its texts.
     */
    private static class ChangeEmailStrategy extends BindStrategyBase {

        public ChangeEmailStrategy(Activity activity) {
            super(activity);
        }

        @Override
        public String getTitle() {
            return activity.getString(R.string.user_new_email);
        }

        @Override
        public BindAction createAction() {
            return new BindRequestAction(activity, getType());
        }

        @Override
        public String getBindTitle() {
            return activity.getString(R.string.user_change_email);
        }

        @Override
        public String getType() {
            return "email";
        }

        @Override
        public String getHint() {
            return activity.getString(R.string.user_input_new_mail_hint);
        }

    }

    /**
     * Holds the activity that subclasses use for string resources and pass into BindRequestAction.
     */
    private abstract static class BindStrategyBase implements BindOptions {
        Activity activity;

        public BindStrategyBase(Activity activity) {
            this.activity = activity;
        }
    }

    /**
     * The action that all four strategies return. bindType is the strategy's getType value,
     * captured when the action is created.
     */
    private static class BindRequestAction implements BindAction {

        private final Activity activity;
        private final String bindType;

        public BindRequestAction(Activity activity, String bindType) {
            this.activity = activity;
            this.bindType = bindType;
        }

        @Override
        public void execute(SecurityBindVM viewModel, String target) {
            // The phone code is the selected area's getPhone value, or null when countryCode is
            // unset. The returned Disposable is registered with the view model through
            // addDisposable.
            viewModel.addDisposable(SecurityBindVM.bindTask(activity, bindType, viewModel.account.get(),
                    target, viewModel.captcha.get(), viewModel.countryCode.get() == null ? null : viewModel.countryCode.get().getPhone()));
        }
    }
}
