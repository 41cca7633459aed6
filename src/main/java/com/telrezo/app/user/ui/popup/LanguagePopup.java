/*
 * Lets the user pick one of nine app languages from a bottom sheet, stores the choice and rebuilds
 * the running activities in the new locale. languageViews and languageCodes are parallel arrays
 * filled in onCreate, where index i pairs a text view with its locale code. onCreate highlights
 * the stored language. onClick moves the highlight, saves the code under languageKey and applies
 * it.
 */
package com.telrezo.app.user.ui.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.telrezo.app.base.BaseApplication;
import com.telrezo.app.user.R;
import com.telrezo.app.user.databinding.UserPopupLanguageBinding;

import app.view.LocaleUtils;
import app.view.Prefs;
import app.view.StringUtils;
import app.view.ViewUtils;

public class LanguagePopup extends BottomPopupView implements View.OnClickListener {
    private final String languageKey = "LOCALE_SP";// 存储语言key, the one LocaleUtils reads

    UserPopupLanguageBinding binding;

    /**
     * Index-aligned with languageCodes; both arrays must keep the same order and length.
     */
    private final View[] languageViews = new View[9];

    private final String[] languageCodes = new String[9];

    private int selectedIndex = -1;// 焦点索引

    public LanguagePopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.user_popup_language;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = UserPopupLanguageBinding.bind(getPopupImplView());
        languageViews[0] = binding.tvDe;
        languageViews[1] = binding.tvEn;
        languageViews[2] = binding.tvEs;
        languageViews[3] = binding.tvFr;
        languageViews[4] = binding.tvTh;
        languageViews[5] = binding.tvJa;
        languageViews[6] = binding.tvKo;
        languageViews[7] = binding.tvZh;
        languageViews[8] = binding.tvZhTw;
        for (View v : languageViews) {
            v.setOnClickListener(this);
        }

        languageCodes[0] = "de";
        languageCodes[1] = "en";
        languageCodes[2] = "es";
        languageCodes[3] = "fr";
        languageCodes[4] = "th";
        languageCodes[5] = "ja";
        languageCodes[6] = "ko";
        languageCodes[7] = "zh";
        languageCodes[8] = "zh_rTW";

        String selectedLanguage = Prefs.getString(languageKey);

        // When nothing is stored, the code falls back to "en", so index 1 starts highlighted; a
        // stored code that matches none of the nine leaves selectedIndex at -1 and nothing
        // highlighted.
        if (StringUtils.isBlank(selectedLanguage)) {
            selectedLanguage = "en";
        }

        for (int i = 0; i < languageCodes.length; i++) {
            if (languageCodes[i].equals(selectedLanguage)) {
                languageViews[i].setSelected(true);
                selectedIndex = i;
            }
        }

        binding.tvDown.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Blocks further taps on this view for 500 ms, since each tap below saves the language and
        // recreates the activities.
        ViewUtils.disableClickableTemporarily(v, 500);
        for (int i = 0; i < languageViews.length; i++) {
            final View view = languageViews[i];
            // Only the tapped view stays selected; the listener is set only on these nine views,
            // so selectedIndex always ends on the tapped one.
            view.setSelected(view == v);
            if (languageViews[i].isSelected()) {
                selectedIndex = i;
            }
        }

        // Saving comes before the locale change and the activity recreation, so the preference
        // already holds the new code when the activities rebuild.
        Prefs.putString(languageKey, languageCodes[selectedIndex]);// 存储语言
        LocaleUtils.changeLanguage(getContext(), languageCodes[selectedIndex]);// 修改语言
        BaseApplication.recreateActivities();// 重建
    }
}
