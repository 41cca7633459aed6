/*
 * Renders the user's own chat messages as one item type of a multi-type list. onCreateViewHolder
 * inflates the layout from getLayoutId into a holder that keeps its view binding. convert casts
 * each item to GPTUserMsg and passes it to bindMyMessage, which sets the loading and error
 * indicators from the message status, the text, and the avatar taken from UserManager.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.user.session.UserManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrezo.app.bean.gpt.GPTUserMsg;
import com.telrezo.app.product.R;
import com.telrezo.app.product.databinding.PdItemChatMyMsgBinding;

import app.view.ImageLoader;

public class UserMsgAdapter extends com.chad.library.adapter.base.provider.BaseItemProvider {

    // view type of the user's own chat messages
    @Override
    public int getItemViewType() {
        return 110;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder for this type is a MyMsgViewHolder, and the cast in bindMyMessage depends
        // on that.
        return new MyMsgViewHolder(LayoutInflater.from(getContext()).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        bindMyMessage(helper, (com.chad.library.adapter.base.entity.MultiItemEntity) item);
    }

    private static class MyMsgViewHolder extends BaseViewHolder {

        PdItemChatMyMsgBinding binding;

        public MyMsgViewHolder(View itemView) {
            super(itemView);
            binding = PdItemChatMyMsgBinding.bind(itemView);
        }
    }

    public void bindMyMessage(BaseViewHolder holder, com.chad.library.adapter.base.entity.MultiItemEntity msg) {
        MyMsgViewHolder helper = (MyMsgViewHolder) holder;
        GPTUserMsg message = (GPTUserMsg) msg;
        // 0: loading flag shown, 1: loading flag hidden, 2: error shown
        switch (message.getMsgStatus()){
            case 0:
                helper.binding.loadingFlag.setVisibility(View.VISIBLE);
                helper.binding.ivError.setVisibility(View.GONE);
                break;
            case 1:
                // INVISIBLE, unlike GONE, keeps the flag's space in the layout.
                helper.binding.loadingFlag.setVisibility(View.INVISIBLE);
                helper.binding.ivError.setVisibility(View.GONE);
                break;
            case 2:
                helper.binding.loadingFlag.setVisibility(View.GONE);
                helper.binding.ivError.setVisibility(View.VISIBLE);
                break;
        }
        helper.binding.tvText.setText(message.getMsg());
        // When no user is logged in the avatar is left untouched, so a recycled row keeps the
        // image it showed before.
        if (UserManager.getInstance().isLoggedIn())
            ImageLoader.loadCircleImageWithPlaceholder(helper.binding.ivAvatar,
                    UserManager.getInstance().getUser().getAvatar(), com.telrezo.app.commonlib.R.drawable.img_avatar_default);
    }

    public int getLayoutId() {
        return R.layout.pd_item_chat_my_msg;
    }


}
