/*
 * Collects a six-digit one-time code sent by SMS or email during registration and moves on to the
 * password screen. A hidden EditText, etCode, takes the typing, and a TextWatcher mirrors each
 * character into one of six TextViews while it moves a blinking cursor view to the next empty box.
 * The resend link is a ClickableSpan that calls sendCaptcha, which picks the email or SMS endpoint
 * from the accountType extra. On confirm, verifyOtp sends the code through the view model; when
 * the code is accepted it forwards every extra of the launching Intent to RegisterSetupPswActivity
 * and finishes. The cursor position depends on cursorLeft, which is measured on the first text
 * change and then reused.
 */
package com.telrezo.app.user.ui.activity.login;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.bean.AreaCode;
import com.telrezo.app.commonlib.data.network.NetworkCallback;
import com.telrezo.app.commonlib.network.RequestErrorHandler;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicRequest;
import com.telrezo.app.commonlib.network.bean.retrofit.BasicResponse;
import com.telrezo.app.commonlib.ui.activity.BaseDataBindingActivity;
import com.telrezo.app.user.R;
import com.telrezo.app.user.data.viewmodel.login.VerifyOTPViewModel;
import com.telrezo.app.user.databinding.UserActivityVerifyOtpBinding;

import java.util.Map;
import java.util.Objects;

import binding.BR;

import network.ResponseConsumer;

import dialog.LoadingDialog;

import api.ApiProvider;

import io.reactivex.Observable;

import app.view.DensityUtils;
import app.view.ViewUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class VerifyOTPActivity extends BaseDataBindingActivity<UserActivityVerifyOtpBinding, VerifyOTPViewModel> {
    /**
     * Box i shows character i of etCode.
     */
    private final TextView[] digitViews = new TextView[6];
    /**
     * The left edge of layoutCode in screen coordinates; 0 means not yet measured, so it is read
     * on the first text change and kept.
     */
    private int cursorLeft = 0;
    /**
     * One dp in pixels, taken off the cursor offset in onTextChanged.
     */
    private final float oneDp = DensityUtils.dpToPx(1);

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public int getVariableId() {
        return BR.verifyOtpViewModel;
    }

    @Override
    public void bindViews() {
        Intent intent = getIntent();

        int accountType = intent.getIntExtra("accountType", 2);
        // Type 2 gets the SMS tip, and any other value gets the email tip.
        binding.tvTip.setText(accountType == 2 ? R.string.user_enter_otp_tip : R.string.user_enter_otp_tip_mail);

        AreaCode areaCode = intent.getParcelableExtra("areaCode");
        // The conditional evaluates areaCode.getPhone() only for type 2, so areaCode may be absent
        // for email accounts; the phone prefix is joined directly before the account.
        viewModel.account.set((accountType == 2 ? areaCode.getPhone() : "") + intent.getStringExtra("account"));
        // This default is -1, not 2, so a missing extra means not email, and only type 1 counts as
        // email.
        viewModel.isLoginTypeEmail.setValue(intent.getIntExtra("accountType", -1) == 1);
        // The lambda captures the launching Intent so that verifyOtp can forward its extras later.
        viewModel.onDoNextClick.observe(this, click -> verifyOtp(intent, click));

        setupDigitInput();


        binding.ivBack.setOnClickListener(view -> {
            onBackClick(view);
        });


        String text = getString(R.string.user_enter_resent_otp);
        SpannableString spanString = new SpannableString(text);
        // The colored, clickable part starts just after the first "?". If there is no "?", indexOf
        // gives -1, so start is 0 and the whole text becomes the link.
        int start = text.indexOf("?") + 1;
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(com.telrezo.app.commonlib.R.color.blue_63)), start, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //指定位置文字添加自定义的超链接
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The link is disabled for 500 ms so that quick repeated taps do not fire several
                // sends.
                ViewUtils.disableClickableTemporarily(widget, 500);
                sendCaptcha();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //去掉下划线
                ds.setUnderlineText(false);
            }
        }, start, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //开始响应点击事件
        binding.tvResend.setMovementMethod(LinkMovementMethod.getInstance());
        //将TextView中的内容的替换成spanString。
        binding.tvResend.setText(spanString);
        // A transparent highlight hides the background that LinkMovementMethod paints on a tapped
        // link.
        binding.tvResend.setHighlightColor(Color.TRANSPARENT);
    }

    private void sendCaptcha() {
        // The dialog shown here is closed in doFinally, whether the request succeeds or fails.
        LoadingDialog.show(this, getString(com.telrezo.app.commonlib.R.string.dialog_submit));


        Map<String, Object> map = BasicRequest.getQueryObjectMap();


        String account = getIntent().getStringExtra("account");
        int loginType = getIntent().getIntExtra("accountType", 2);
        Observable<BasicResponse<Boolean>> result;

        map.put("type", 4);

        // Type 1 sends to the email channel with an email key; any other type uses the SMS channel
        // and needs the areaCode extra for phoneArea.
        if (loginType == 1) {
            map.put("email", account);
            result = ApiProvider.getApi().sendCaptcha("email", map);
        } else {
            map.put("phoneArea", ((AreaCode) getIntent().getParcelableExtra("areaCode")).getPhone());
            map.put("phone", account);
            result = ApiProvider.getApi().sendCaptcha("sms", map);
        }

        // The request runs on the io scheduler and its result is handled on the main thread for
        // the toast and dialog; errors go to handleError, and the subscription is handed to the
        // base class's addSubscription.
        addSubscription(result
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(LoadingDialog::dismiss)
                .subscribe(new ResponseConsumer<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        ToastUtil.showText(getString(R.string.user_captcha_have_send));
                    }
                }, throwable -> handleError(throwable)));

    }

    private void setupDigitInput() {
        digitViews[0] = binding.tvCode1;
        digitViews[1] = binding.tvCode2;
        digitViews[2] = binding.tvCode3;
        digitViews[3] = binding.tvCode4;
        digitViews[4] = binding.tvCode5;
        digitViews[5] = binding.tvCode6;

        // The first box starts as the active slot, before any text is typed.
        digitViews[0].setSelected(true);

        // Alpha goes 1 to 0 to 1 over 1500 ms, repeated forever in reverse, which makes the cursor
        // blink.
        ObjectAnimator animation = ObjectAnimator.ofFloat(binding.vCursor, "alpha", 1.f, 0.f, 1.f);
        animation.setDuration(1500);
        animation.setRepeatCount(ObjectAnimator.INFINITE);
        animation.setRepeatMode(ObjectAnimator.REVERSE);
        animation.start();

        // This starting offset holds until the first text change places the cursor from measured
        // box positions.
        binding.vCursor.setTranslationX(DensityUtils.dpToPx(21));


        // Returning true consumes the long press, so the EditText's own long-press handling never
        // starts.
        binding.etCode.setOnLongClickListener(VerifyOTPActivity::consumeLongClick);
        // Tapping anywhere on the code row focuses the hidden input and shows the keyboard.
        binding.layoutCode.setOnClickListener(this::focusInput);

        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(cursorLeft == 0) {
                    Rect r = new Rect();
                    binding.layoutCode.getGlobalVisibleRect(r);
                    cursorLeft = r.left;
                }
                // The loop indexes digitViews by character position, so etCode must hold no more
                // than six characters. Example: "123" fills boxes 0 to 2 and disables them, and
                // boxes 3 to 5 are cleared and enabled.
                int len = binding.etCode.getText().length();
                CharSequence text = binding.etCode.getText();
                int i = 0;
                for (; i < len; i++) {
                    digitViews[i].setText(text.subSequence(i, i + 1));
                    digitViews[i].setEnabled(false);
                    digitViews[i].setSelected(false);
                }

                for (int j = i; j < digitViews.length; j++) {
                    digitViews[j].setEnabled(true);
                    digitViews[j].setSelected(false);
                    digitViews[j].setText("");
                }

                // A full code hides the cursor, drops focus and closes the keyboard, so the user
                // is left with the confirm button.
                if (len == 6) {
                    binding.vCursor.setVisibility(View.INVISIBLE);
                    binding.etCode.clearFocus();
                    //拿到控制器
                    WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), binding.etCode);
                    //隐藏软件
                    controller.hide(WindowInsetsCompat.Type.ime());
                } else {
                    binding.vCursor.setVisibility(View.VISIBLE);
                    // With "123", len is 3, so box 3 becomes selected and gets the cursor.
                    digitViews[len].setSelected(true);
                    Rect r = new Rect();
                    digitViews[len].getGlobalVisibleRect(r);
                    // Both rectangles are in screen coordinates, so subtracting cursorLeft turns
                    // the box center into an offset inside the row. Example: a center of 200, a
                    // left edge of 40 and a oneDp of 3 give 157.
                    binding.vCursor.setTranslationX(r.centerX() - cursorLeft - oneDp);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void handleError(Throwable throwable) {
        RequestErrorHandler.handleError(throwable, this);
    }

    private static boolean consumeLongClick(View view) {
        return true;
    }

    private void focusInput(View view) {
        binding.etCode.requestFocus();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), binding.etCode);
        //显示软件
        controller.show(WindowInsetsCompat.Type.ime());
    }

    private void verifyOtp(Intent intent, Boolean click) {
        // Only exactly six characters are sent; anything shorter shows the hint instead.
        if (binding.etCode.getText().length() != 6) {
            ToastUtil.showText(getString(R.string.user_login_captcha_hint));
            return;
        }

        // The raw account extra is sent, not the view model's account, which may carry the phone
        // prefix.
        viewModel.verifyOTP(this, binding.etCode.getText().toString(), intent.getStringExtra("account"), new NetworkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean verified) {
                super.onSuccess(verified);
                if (verified) {
                    Intent nextIntent = new Intent(getActivity(), RegisterSetupPswActivity.class);
                    // This forwards accountType, account, areaCode and inviteCode as start wrote
                    // them, which matches the keys RegisterSetupPswActivity reads. requireNonNull
                    // throws if the Intent has no extras.
                    Bundle extras = intent.getExtras();
                    Objects.requireNonNull(extras);
                    nextIntent.putExtras(extras);
                    startActivity(nextIntent);
                    // Finishing here removes this screen, so going back from the password screen
                    // does not return to it.
                    finish();
                } else {
                    ToastUtil.showRes(R.string.user_captcha_failed);
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * loginType is stored under the key accountType, which bindViews and sendCaptcha read back.
     */
    public static void start(Context context, int loginType, String account, AreaCode areaCode, String inviteCode) {
        Intent starter = new Intent(BaseApplication.instance, VerifyOTPActivity.class);
        starter.putExtra("accountType", loginType);
        starter.putExtra("account", account);
        starter.putExtra("areaCode", areaCode);
        starter.putExtra("inviteCode", inviteCode);
        context.startActivity(starter);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }


    @Override
    public UserActivityVerifyOtpBinding inflateBinding() {
        return UserActivityVerifyOtpBinding.inflate(getLayoutInflater());
    }
}
