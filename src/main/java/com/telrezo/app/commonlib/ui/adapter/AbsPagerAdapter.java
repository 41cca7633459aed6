/*
 * View-based PagerAdapter base keeping its pages in the raw items list. A subclass supplies
 * instantiateItem, which must return the page View itself, because isViewFromObject compares by
 * identity and destroyItem casts the object back to View to remove it.
 */
package com.telrezo.app.commonlib.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import app.view.ListUtils;

public class AbsPagerAdapter<T> extends PagerAdapter {
	
	protected List items;

	@Override
	public int getCount() {
		return ListUtils.isNotEmpty(items) ? items.size() : 0;
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView((View) object);
	}
}
