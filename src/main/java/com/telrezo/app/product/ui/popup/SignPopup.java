/*
 * Shows a centered notice popup with caller-set text and a single button that dismisses it.
 * setContent only stores the text, and onCreate copies it into the layout, so the text must be set
 * before the popup is first shown.
 */
package com.telrezo.app.product.ui.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.telrezo.app.product.R;
import com.telrezo.app.product.databinding.PdPopupSignBinding;

import listener.ClickListener;

import app.view.ViewUtils;

public class SignPopup extends CenterPopupView {
    public SignPopup(Context context) {
        super(context);
    }

    PdPopupSignBinding binding;

    public SignPopup setContent(String text) {
        this.text = text;
        return this;
    }

    String text;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pd_popup_sign;
    }

    @Override
    protected int getPopupWidth() {
        // Width is 76% of the screen, truncated to an int; a 1080 px screen gives 820 px.
        return (int) (ViewUtils.getScreenWidth() * 0.76);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = PdPopupSignBinding.bind(getPopupImplView());
        binding.tvContent.setText(text);
        binding.btnGotIt.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
