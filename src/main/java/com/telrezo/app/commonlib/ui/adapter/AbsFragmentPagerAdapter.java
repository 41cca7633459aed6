/*
 * FragmentStatePagerAdapter base whose count is 0 and whose getItem returns null, so a pager using
 * it shows no pages until a subclass overrides both.
 */
package com.telrezo.app.commonlib.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class AbsFragmentPagerAdapter<T> extends FragmentStatePagerAdapter {

	protected AbsFragmentPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Fragment getItem(int position) {
		return null;
	}
}
