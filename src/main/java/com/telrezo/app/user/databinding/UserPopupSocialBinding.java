/*
 * Gives typed access to the social popup views: a ConstraintLayout root with a title and three
 * LinearLayout entries. bind looks up the four children by id in a fixed order and builds the
 * holder only when all of them are present. Otherwise it throws a NullPointerException naming the
 * first resource it could not find.
 */
package com.telrezo.app.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrezo.app.user.R;

public final class UserPopupSocialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout discordLay;

    @NonNull
    public final LinearLayout telegramLay;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout twitterLay;

    private UserPopupSocialBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout discordLay,
            @NonNull LinearLayout telegramLay, @NonNull TextView tvTitle, @NonNull LinearLayout twitterLay) {
        this.rootView = rootView;
        this.discordLay = discordLay;
        this.telegramLay = telegramLay;
        this.tvTitle = tvTitle;
        this.twitterLay = twitterLay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Expects the root of this layout; the search covers its descendants, not the passed view
     * itself.
     */
    @NonNull
    public static UserPopupSocialBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it holding the id that was not
            // found, e.g. R.id.tv_title when discord_lay and telegram_lay exist but tv_title does
            // not.
            id = R.id.discord_lay;
            LinearLayout discordLay = ViewBindings.findChildViewById(rootView, id);
            if (discordLay == null) {
                break missingId;
            }

            id = R.id.telegram_lay;
            LinearLayout telegramLay = ViewBindings.findChildViewById(rootView, id);
            if (telegramLay == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.twitter_lay;
            LinearLayout twitterLay = ViewBindings.findChildViewById(rootView, id);
            if (twitterLay == null) {
                break missingId;
            }

            // The cast requires the passed root to be a ConstraintLayout, or it throws
            // ClassCastException after all lookups have passed.
            return new UserPopupSocialBinding((ConstraintLayout) rootView, discordLay, telegramLay, tvTitle,
                    twitterLay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
