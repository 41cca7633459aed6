/*
 * Status codes shared by the chat message classes' msgStatus fields.
 */
package com.telrezo.app.bean.gpt;

public interface MessageStatus {

    int status_sending = 0;
    int status_success = 1;
    int status_fail = 2;
}
