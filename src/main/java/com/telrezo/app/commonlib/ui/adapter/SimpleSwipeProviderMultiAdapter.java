/*
 * Multi-type provider adapter with swipe rows. Each item picks its provider by
 * MultiItemEntity.getItemType. After the normal bind, the row's swipe view is handed, with its
 * position, to the SwipeItemManager that the constructor creates over this adapter.
 */
package com.telrezo.app.commonlib.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class SimpleSwipeProviderMultiAdapter extends BaseProviderMultiAdapter<MultiItemEntity> implements com.daimajia.swipe.interfaces.SwipeAdapterInterface {

    public ui.swipe.SwipeItemManager swipeHelper;

    public SimpleSwipeProviderMultiAdapter() {
        swipeHelper = new ui.swipe.SwipeItemManager(this);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The provider binds the row first, so the swipe view found below already holds this
        // position's content when the manager binds it.
        super.onBindViewHolder(holder, position);
        View view = holder.itemView.findViewById(getSwipeLayoutResourceId(position));
        // Rows without the view that getSwipeLayoutResourceId(position) names are bound with no
        // swipe handling.
        if(view != null) {
            swipeHelper.bindView(view, position);
        }
    }

    @Override
    protected int getItemType(List list, int position) {
        MultiItemEntity message = (MultiItemEntity) list.get(position);
        return message.getItemType();
    }
}
