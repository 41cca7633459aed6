/*
 * Generic envelope for server replies. It holds a payload of type T, read through getContent(),
 * plus an int business code and message text. Account extras ride along: balances, account,
 * nickname, authorization, itk, message-update flags and a VIP flag. The status constants are
 * strings, so they match the deprecated string status rather than the int code. Only code, msg and
 * data have setters; everything else is filled from outside.
 */
package com.telrezo.app.commonlib.network.bean.retrofit;

import java.math.BigDecimal;

public class BasicResponse<T> {
    public final static String status_ok = "200";
    public final static String status_failed = "failed";
    public final static String status_force_update = "900";
    public final static String status_incompatible = "incompatible";
    public final static String status_maintenance = "maintenance";
    public final static String status_need_login = "need_login";
    public final static String status_psw_error="psw_error";
    public final static String status_account_exist="account_exist";
    public final static String status_account_not_register="not_register";
    /**
     * Despite the name, this is an int count read through getMessageCount(), unrelated to the msg
     * text.
     */
    private int message;

    /**
     * Written by setData() and read back through getContent().
     */
    private T data;




    private int code;
    /**
     * Starts as an empty string rather than null, though setMsg can still store null.
     */
    private String msg = "";

    /**
     * Null when never filled, since BigDecimal has no primitive default.
     */
    private BigDecimal balance;
    private BigDecimal balanceWd;

    private String account;
    private String nickName;

    private boolean updated;
    private boolean sysMsgUpdated;
    private boolean usrMsgUpdated;
    private String itk;

    /**
     * Defaults to an empty string, like msg.
     */
    @Deprecated
    private String status = "";
    private String authorization;

    private boolean vipFlag;

    public String getAccount() {
        return account;
    }

    public String getAuthorization() {
        return authorization;
    }

    /**
     * 账户余额
     */
    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getBalanceWd() {
        return balanceWd;
    }

    /**
     * 业务代码
     */
    public int getCode() {
        return code;
    }

    /**
     * 业务内容
     */
    public T getContent() {
        return data;
    }

    public String getItk() {
        return itk;
    }

    public boolean isUpdated() {
        return updated;
    }

    public int getMessageCount() {
        return message;
    }

    public boolean isSysMsgUpdated() {
        return sysMsgUpdated;
    }

    public boolean isUsrMsgUpdated() {
        return usrMsgUpdated;
    }

    /**
     * 返回信息
     */
    public String getMsg() {
        return msg;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * 状态值
     */
    @Deprecated
    public String getStatus() {
        return status;
    }

    public boolean isVipFlag() {
        return vipFlag;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
