/*
 * Pairs a token string with a User record; this class only reads them, and both start null.
 */
package com.telrezo.app.commonlib.login.bean;

/**
 * UserWrapper
 *
 * @description 后台返回的字段UserWrapper
 */

public class UserWrapper {

    private String token;
    private User userinfo;

    public String getToken() {
        return token;
    }

    public User getUserinfo() {
        return userinfo;
    }
}
