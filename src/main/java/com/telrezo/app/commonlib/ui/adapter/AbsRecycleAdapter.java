/*
 * RecyclerView adapter base that holds its rows in a raw items list; a null list reports zero rows
 * instead of throwing.
 */
package com.telrezo.app.commonlib.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AbsRecycleAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {

    protected List items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

}
