package com.telrezo.app.commonlib.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import model.ChatMessage;

public abstract class SimpleSwipeProviderMultiAdapter extends BaseProviderMultiAdapter<ChatMessage> implements z.a_2 {

    public y.a_2 swipeHelper;

    public SimpleSwipeProviderMultiAdapter() {
        swipeHelper = new y.a_2(this);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The row is fully bound by super before the swipe helper touches it.
        super.onBindViewHolder(holder, position);
        View view = holder.itemView.findViewById(a(position));
        // Rows without the view that a(position) names are bound with no swipe handling.
        if(view != null) {
            swipeHelper.b(view, position);
        }
    }

    @Override
    protected int getItemType(List list, int position) {
        ChatMessage message = (ChatMessage) list.get(position);
        return message.getItemType();
    }
}
