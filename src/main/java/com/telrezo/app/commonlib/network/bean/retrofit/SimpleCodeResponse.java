/*
 * Minimal bean holding only an int code, which stays 0 until set.
 */
package com.telrezo.app.commonlib.network.bean.retrofit;

public class SimpleCodeResponse {
    int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
