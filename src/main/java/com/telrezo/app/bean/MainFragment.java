/*
 * Describes the app's main tabs: each entry pairs a title string resource, an icon drawable and
 * the Fragment shown for that tab. values() builds the whole list, and the list's order is the tab
 * order. Each call creates new Fragment instances, so two calls never share fragments.
 */
package com.telrezo.app.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.telrezo.app.R;
import com.telrezo.app.product.ui.fragment.StakeWBCFragment;
import com.telrezo.app.product.ui.fragment.home.HomeFragment;
import com.telrezo.app.user.ui.fragment.asset.AssetFragment;
import com.telrezo.app.user.ui.fragment.my.MyFragment;

import java.util.ArrayList;

public class MainFragment {

    private int mTitle;
    private int mIconResId;

    private Fragment mFragment;

    /**
     * The constructor is private, so entries come only from values().
     */
    private MainFragment(@StringRes int title, @DrawableRes int iconResId, Fragment fragment) {
        mTitle = title;
        mIconResId = iconResId;
        mFragment = fragment;
    }

    public static ArrayList<MainFragment> values() {
        ArrayList<MainFragment> fragments = new ArrayList<>();

        // Entries are added in the order home, interaction, asset, my, and the returned list keeps
        // that order.
        fragments.add(new MainFragment(R.string.tab_home_page, R.drawable.tab_item_home, new HomeFragment()));
        fragments.add(new MainFragment(R.string.tab_home_interaction, R.drawable.tab_home_interaction, new StakeWBCFragment()));
        fragments.add(new MainFragment(R.string.tab_asset_page, R.drawable.tab_item_asset, new AssetFragment()));
        fragments.add(new MainFragment(R.string.tab_my_page, R.drawable.tab_item_my, new MyFragment()));
        return fragments;
    }

    public int getTitle() {
        return mTitle;
    }

    public void setTitle(int title) {
        mTitle = title;
    }

    public int getIconResId() {
        return mIconResId;
    }

    public void setIconResId(int iconResId) {
        mIconResId = iconResId;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public void setFragment(Fragment fragment) {
        mFragment = fragment;
    }
}
