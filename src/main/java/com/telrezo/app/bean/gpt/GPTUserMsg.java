/*
 * Chat-list entry for a user's message with item type 110. It starts at status_success, unlike
 * GPTBootMsg, which starts at status_sending, and its msg is null until set.
 */
package com.telrezo.app.bean.gpt;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GPTUserMsg implements MultiItemEntity {

    private int msgStatus = MessageStatus.status_success;

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    @Override
    public int getItemType() {
        return 110;
    }
}
