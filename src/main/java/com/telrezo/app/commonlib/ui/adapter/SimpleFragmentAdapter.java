/*
 * FragmentStatePagerAdapter over a private fragments list; instantiateItem and destroyItem only
 * delegate to the superclass, and paging follows the list's size and order.
 */
package com.telrezo.app.commonlib.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class SimpleFragmentAdapter extends FragmentStatePagerAdapter {
	
	private ArrayList fragments = new ArrayList();

	protected SimpleFragmentAdapter() {
		super(null);
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
	}
	
	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return (Fragment) fragments.get(position);
	}
	
	/**
	 * POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged, so all
	 * pages are rebuilt through getItem rather than kept in place.
	 */
	@Override
	public int getItemPosition(@NonNull Object object) {
		return POSITION_NONE;
	}
}
