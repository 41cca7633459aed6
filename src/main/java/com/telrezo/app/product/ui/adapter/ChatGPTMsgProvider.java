/*
 * Renders bot chat messages for a multi-type list. It inflates its own ItemViewHolder, so each
 * holder creates its view binding once. On each bind it sets the loading and error indicators from
 * the message status and shows either the default text or the message body. When a message flagged
 * as new with no default text is bound while a listener is set, the flag is cleared before the
 * listener gets the item and holder, so the handoff happens once per message even when the row is
 * rebound.
 */
package com.telrezo.app.product.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrezo.app.bean.gpt.GPTBootMsg;
import com.telrezo.app.bean.gpt.MessageStatus;
import com.telrezo.app.product.R;
import com.telrezo.app.product.databinding.PdItemChatGptMsgBinding;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class ChatGPTMsgProvider extends BaseItemProvider {

    private NewMsgListener listener;

    @Override
    public int getItemViewType() {
        // Constant type key through which the owning adapter routes items to this provider.
        return 111;
    }


    public int getLayoutId() {
        return R.layout.pd_item_chat_gpt_msg;
    }


    @Override
    public void convert(BaseViewHolder helper, Object data) {
        // Every item routed here must be a GPTBootMsg, because bindItem casts it.
        bindItem(helper, (MultiItemEntity) data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns ItemViewHolder because bindItem casts the holder to it to reach the binding.
        return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(getLayoutId(), parent, false));
    }


    public void bindItem(BaseViewHolder helper, MultiItemEntity data) {

        ItemViewHolder itemViewHolder = (ItemViewHolder) helper;
        GPTBootMsg msgItem = (GPTBootMsg) data;

        // Sending shows the loader. Success hides the loader but keeps its space. Failure removes
        // the loader and shows the error icon. Any other status leaves both views as the holder
        // last had them.
        switch (msgItem.getMsgStatus()) {
            case MessageStatus.status_sending:
                itemViewHolder.binding.loadingFlag.setVisibility(View.VISIBLE);
                itemViewHolder.binding.ivError.setVisibility(View.GONE);
                break;
            case MessageStatus.status_success:
                itemViewHolder.binding.loadingFlag.setVisibility(View.INVISIBLE);
                itemViewHolder.binding.ivError.setVisibility(View.GONE);
                break;
            case MessageStatus.status_fail:
                itemViewHolder.binding.loadingFlag.setVisibility(View.GONE);
                itemViewHolder.binding.ivError.setVisibility(View.VISIBLE);
                break;
            default:
        }

        // Non-empty default text takes priority over the message body.
        if (!TextUtils.isEmpty(msgItem.getDefaultText())) {
            itemViewHolder.binding.tvText.setText(msgItem.getDefaultText());
        } else {
            itemViewHolder.binding.tvText.setText( msgItem.getMsg());
        }

        // Clearing the flag before the callback means later rebinds of the same message skip the
        // listener.
        if (msgItem.isNew() && msgItem.getDefaultText() == null && listener!=null) {
            msgItem.setNew(false);
            listener.onNewMsg(msgItem, itemViewHolder);
        }
    }

    public void setListener(NewMsgListener listener) {
        this.listener = listener;
    }

    /**
     * Binds the row's views once at creation so that rebinding reuses them.
     */
    public static class ItemViewHolder extends BaseViewHolder {
        public PdItemChatGptMsgBinding binding;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = PdItemChatGptMsgBinding.bind(itemView);
        }
    }

    public interface NewMsgListener{
        void onNewMsg(GPTBootMsg msgItem, ItemViewHolder holder);
    }
}
