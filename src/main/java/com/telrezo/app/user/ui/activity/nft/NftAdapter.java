/*
 * Grid adapter for NFTActivity that binds each NFTData to one user_nft_item row: a caption and an
 * image that Glide loads and center-crops.
 */
package com.telrezo.app.user.ui.activity.nft;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrezo.app.bean.user.NFTData;
import com.telrezo.app.user.R;

import java.util.List;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class NftAdapter extends BaseQuickAdapter<NFTData, BaseViewHolder> implements LoadMoreModule {


    public NftAdapter(List data) {
        super(R.layout.user_nft_item, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, NFTData item) {
        // The caption is name, a space, "#" and token_id; for example name "Cat" with token_id "7"
        // gives "Cat #7".
        holder.setText(R.id.text, item.name + " #" + item.token_id);
        ImageView view = holder.getView(R.id.img);
        Glide.with(view).load( item.image).centerCrop().into(view);
    }

}
