/*
 * Multi-type provider adapter: each item is cast to MultiItemEntity and its getItemType picks
 * which registered provider binds the row.
 */
package com.telrezo.app.commonlib.ui.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SimpleProviderMultiAdapter extends BaseProviderMultiAdapter<MultiItemEntity> {

    @Override
    protected int getItemType(List list, int position) {
        MultiItemEntity message = (MultiItemEntity) list.get(position);
        return message.getItemType();
    }
}
