/*
 * Centered dialog built on XPopup's CenterPopupView, with an icon, title, message, optional input
 * field and up to two buttons. The constructor only stores the context. onCreate looks up the
 * views in the layout named by getImplLayoutId and hides the title, message, input row and
 * negative button. The fluent setters record has* flags and write text or listeners into those
 * views, so they need onCreate to have run; before that the view fields are null. refreshButtons
 * then turns the flags into visibility, fallback text and button layout. The width is fixed at 78%
 * of the screen.
 */
package com.telrezo.app.commonlib.ui;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.lxj.xpopup.core.CenterPopupView;
import com.telrezo.app.commonlib.R;

import app.view.DensityUtils;
import app.view.ViewUtils;

public class CommonPopup extends CenterPopupView {

    public Context context;
    private Display display;
    private TextView titleText;
    private TextView subTitleText;
    public TextView msgText;
    private Button posButton;
    private FrameLayout posLayout;
    private Button negButton;
    private FrameLayout negLayout;
    private EditText inputEdit;
    private LinearLayout inputLayout;
    private TextView forgetPassText;
    private ImageView closeImage;
    private ImageView iconImage;
    private LinearLayout bgLayout;
    private LinearLayout progressLayout;
    private ProgressBar progressBar;
    private TextView progressText;

    private TextView resetPassText;

    private LinearLayout bottomLayout;

    /**
     * Set by the setters and read only by refreshButtons; nothing resets them, so a flag once set
     * stays in effect.
     */
    private boolean hasTitle = false;
    private boolean hasMessage = false;
    private boolean hasPosButton = false;
    private boolean hasNegButton = false;
    private boolean hasInput = false;
    private boolean hasIcon = false;

    /**
     * Stores only the context and the default display; views are looked up later, in onCreate.
     */
    public CommonPopup(Context context) {
        super(context);
        this.context = context;

        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * A resId of 0 or below is ignored, leaving the icon hidden; a valid icon becomes visible only
     * when refreshButtons runs.
     */
    public CommonPopup setIcon(@DrawableRes int resId) {
        if (resId > 0) {
            hasIcon = true;
            iconImage.setImageResource(resId);
        }
        return this;
    }

    /**
     * Applies the flags. It only ever makes the content views visible, never hides them again,
     * while the two button layouts are first hidden and then shown case by case. Example: only
     * setNegativeButton was called, so hasPosButton is false and hasNegButton is true; only the
     * white negative layout shows, with 30dp side margins.
     */
    public void refreshButtons() {
        // With neither title nor message, the base_notice string is used as the title so the
        // dialog is never blank.
        if (!hasTitle && !hasMessage) {
            titleText.setText(context.getString(com.telrezo.app.commonviewlib.R.string.base_notice));
            titleText.setVisibility(View.VISIBLE);
        }
        if(hasIcon){
            iconImage.setVisibility(View.VISIBLE);
        }
        if (hasTitle) {
            titleText.setVisibility(View.VISIBLE);
        }
        if (hasMessage) {
            msgText.setVisibility(View.VISIBLE);
        }
        if (hasInput) {
            inputEdit.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.VISIBLE);
            forgetPassText.setVisibility(View.VISIBLE);
        }

        posLayout.setVisibility(View.GONE);
        negLayout.setVisibility(View.GONE);

        // No button configured: a default confirm button appears whose click only dismisses, with
        // 30dp margins as a lone button.
        if (!hasPosButton && !hasNegButton) {
            posButton.setText(context.getString(com.telrezo.app.commonviewlib.R.string.base_confirm));
            posLayout.setVisibility(View.VISIBLE);
            posButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            posLayout.setBackgroundResource(R.drawable.dialog_btn_purple);
            ((LinearLayout.LayoutParams) posLayout.getLayoutParams()).setMarginStart((int) DensityUtils.dpToPx(30));
            ((LinearLayout.LayoutParams) posLayout.getLayoutParams()).setMarginEnd((int) DensityUtils.dpToPx(30));
        }
        // Both buttons: purple positive and white negative, with margins left as this method found
        // them.
        if (hasPosButton && hasNegButton) {
            posLayout.setVisibility(View.VISIBLE);
            negLayout.setVisibility(View.VISIBLE);
            posLayout.setBackgroundResource(R.drawable.dialog_btn_purple);
            negLayout.setBackgroundResource(R.drawable.dialog_btn_white);
        }

        if (hasPosButton && !hasNegButton) {
            posLayout.setVisibility(View.VISIBLE);
            posLayout.setBackgroundResource(R.drawable.dialog_btn_purple);
            ((LinearLayout.LayoutParams) posLayout.getLayoutParams()).setMarginStart((int) DensityUtils.dpToPx(30));
            ((LinearLayout.LayoutParams) posLayout.getLayoutParams()).setMarginEnd((int) DensityUtils.dpToPx(30));
        }

        if (!hasPosButton && hasNegButton) {
            negLayout.setVisibility(View.VISIBLE);
            negLayout.setBackgroundResource(R.drawable.dialog_btn_white);
            ((LinearLayout.LayoutParams) negLayout.getLayoutParams()).setMarginStart((int) DensityUtils.dpToPx(30));
            ((LinearLayout.LayoutParams) negLayout.getLayoutParams()).setMarginEnd((int) DensityUtils.dpToPx(30));
        }
    }

    /**
     * An empty message still sets hasMessage, so refreshButtons shows an empty message view and
     * skips the base_notice fallback.
     */
    public CommonPopup setMessage(CharSequence msg) {
        hasMessage = true;
        if ("".equals(msg)) {
            msgText.setText("");
        } else {
            msgText.setText(msg);
        }

        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_dialog;
    }

    public String getInputContent() {
        return inputEdit.getText().toString();
    }

    /**
     * Looked up on each call rather than cached in onCreate.
     */
    public ImageView getIvBg() {
        return findViewById(R.id.iv_bg);
    }

    /**
     * Example: a 1080 px wide screen gives (int) 842.4 = 842 px.
     */
    @Override
    protected int getPopupWidth() {
        return (int) ((ViewUtils.getScreenWidth() * 0.78));
    }

    /**
     * Only an empty string falls back to base_cancel; null goes to setText unchanged. The wrapper
     * runs the optional listener first and then always dismisses, so a listener cannot keep the
     * popup open.
     */
    public CommonPopup setNegativeButton(final String text, final View.OnClickListener onClickListener) {
        hasNegButton = true;
        if ("".equals(text)) {
            negButton.setText(context.getString(com.telrezo.app.commonviewlib.R.string.base_cancel));
        } else {
            negButton.setText(text);
        }
        negButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    /**
     * Same pattern as setNegativeButton, with base_confirm as the fallback text.
     */
    public CommonPopup setPositiveButton(final String text, final View.OnClickListener clickListener) {
        hasPosButton = true;
        if ("".equals(text)) {
            posButton.setText(context.getString(com.telrezo.app.commonviewlib.R.string.base_confirm));
        } else {
            posButton.setText(text);
        }
        posButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    /**
     * An empty title falls back to base_title, which differs from the base_notice text
     * refreshButtons uses when no title is set at all.
     */
    public CommonPopup setTitle(String title) {
        hasTitle = true;
        if ("".equals(title)) {
            titleText.setText(context.getString(com.telrezo.app.commonviewlib.R.string.base_title));
        } else {
            titleText.setText(title);
        }
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View view = getPopupImplView();

        iconImage = view.findViewById(R.id.iv_icon);
        bgLayout = view.findViewById(R.id.lLayout_bg);
        titleText = view.findViewById(R.id.txt_title);
        subTitleText = view.findViewById(R.id.txt_sub_title);
        titleText.setVisibility(View.GONE);
        msgText = view.findViewById(R.id.txt_msg);
        msgText.setVisibility(View.GONE);
        negButton = view.findViewById(R.id.btn_neg);

        negLayout = view.findViewById(R.id.neg_lay);
        negLayout.setVisibility(View.GONE);

        posButton = view.findViewById(R.id.btn_pos);
        posLayout = view.findViewById(R.id.pos_lay);

        inputEdit = view.findViewById(R.id.et_input);
        inputEdit.setVisibility(View.GONE);

        forgetPassText = view.findViewById(R.id.tv_forget_pass);
        inputLayout = view.findViewById(R.id.input_lay);
        inputLayout.setVisibility(View.GONE);
        forgetPassText.setVisibility(View.GONE);

        closeImage = view.findViewById(R.id.iv_close);

        progressLayout = view.findViewById(R.id.progress_lay);
        progressBar = view.findViewById(R.id.progress_bar);
        progressText = view.findViewById(R.id.tv_progress);
        bottomLayout = view.findViewById(R.id.bottom_lay);

        resetPassText = view.findViewById(R.id.tv_reset_pass);
    }
    /**
     * Example: 45 puts the bar at 45 and the text at "45%"; the progress row's visibility is not
     * changed here.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
    }

}
