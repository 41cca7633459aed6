package com.telrezo.app.commonlib.ui.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

import model.ChatMessage;

public class SimpleProviderMultiAdapter extends BaseProviderMultiAdapter<ChatMessage> {

    @Override
    protected int getItemType(List list, int position) {
        ChatMessage message = (ChatMessage) list.get(position);
        return message.getItemType();
    }
}
