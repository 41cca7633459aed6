/*
 * ViewPager2 adapter over a list of fragment instances supplied by the caller. Each page's item id
 * is its fragment's hashCode, so the pager can tell which fragments are still present after the
 * list changes.
 */
package com.telrezo.app.commonlib.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class DynamicVp2FragmentAdapter extends FragmentStateAdapter {

    protected DynamicVp2FragmentAdapter(Fragment fragment, List fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    private List fragments;

    @Override
    public boolean containsItem(long itemId) {
        // Linear scan of the current list: an id whose fragment is no longer in the list returns
        // false, and the pager then treats that page as removed.
        for(Fragment fragment : (List<Fragment>) fragments){
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return ((Fragment) fragments.get(position)).hashCode();
    }

}
