/*
 * ViewPager2 adapter that serves fragments straight from a list it keeps by reference, hosted
 * either by an activity or by a parent fragment.
 */
package com.telrezo.app.commonlib.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class SimpleVp2FragmentAdapter extends FragmentStateAdapter {

    private List fragments;

    public SimpleVp2FragmentAdapter(FragmentActivity activity, List fragments) {
        super(activity);
        this.fragments = fragments;
    }

    public SimpleVp2FragmentAdapter(Fragment fragment, List fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance at the given position rather than building a new one; item
        // ids remain the adapter's default position-based ids.
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
