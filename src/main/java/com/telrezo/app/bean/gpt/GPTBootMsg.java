/*
 * Chat-list entry for a bot reply, told apart from user messages by item type 111 versus 110 in
 * GPTUserMsg. It starts in the sending state and marked new, with an empty msg and an empty
 * StringBuilder that callers can append to or replace.
 */
package com.telrezo.app.bean.gpt;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GPTBootMsg implements MultiItemEntity {


    /**
     * 0 发送中
     * 1 发送成功
     * 2 发送失败
     */
    private int msgStatus = MessageStatus.status_sending;
    /**
     * Starts true and changes only through setNew.
     */
    private boolean isNew=true;

    private String msg="";
    private StringBuilder builder = new StringBuilder();
    private String msgId="";
    /**
     * Null until setDefaultText is called.
     */
    private String defaultText;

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

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public int getItemType() {
        // Must stay distinct from GPTUserMsg's 110 so that a multi-type adapter can tell the two
        // kinds apart.
        return 111;
    }


    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setBuilder(StringBuilder builder) {
        this.builder = builder;
    }

    public StringBuilder getBuilder() {
        return builder;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public String getDefaultText() {
        return defaultText;
    }
}
