/*
 * Bottom sheet with three social-network rows. Each row opens a fixed web address through an
 * ACTION_VIEW intent and then closes the popup.
 */
package com.telrezo.app.user.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lxj.xpopup.core.BottomPopupView;
import com.telrezo.app.user.R;
import com.telrezo.app.user.databinding.UserPopupSocialBinding;

public class SocialsPopup extends BottomPopupView {

    /**
     * The constructor's context, kept to start the view intent.
     */
    private final Context context;
    private UserPopupSocialBinding binding;

    public SocialsPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.user_popup_social;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        //initialize view and listener
        binding = UserPopupSocialBinding.bind(getPopupImplView());

        binding.twitterLay.setOnClickListener(this::onTwitterClick);

        binding.discordLay.setOnClickListener(this::onDiscordClick);

        binding.telegramLay.setOnClickListener(this::onTelegramClick);
    }

    private void onTwitterClick(View view) {
        //X app
        openLink("https://x.com/example_org");
    }

    private void onDiscordClick(View view) {
        openLink("https://discord.gg/example");
    }

    private void onTelegramClick(View view) {
        openLink("https://t.me/example_org");
    }

    /**
     * Any exception from parsing the link or starting the intent, for example when no app can
     * handle it, is caught, logged and shown as a short toast. dismiss runs either way.
     */
    private void openLink(String url) {
        //Open it in web browser
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            String err = "Error opening browser: " + e.getMessage();
            Log.e("FirebaseCrashlytics", err);
            Toast.makeText(getActivity(), err, Toast.LENGTH_SHORT).show();
        }
        dismiss();
    }
}
