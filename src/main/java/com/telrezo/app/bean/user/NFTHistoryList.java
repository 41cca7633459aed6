/*
 * Wraps the history list, which stays null until assigned.
 */
package com.telrezo.app.bean.user;

import java.util.List;

public class NFTHistoryList {
    public List<NFTHistoryData> history;

    public NFTHistoryList() {

    }
}
