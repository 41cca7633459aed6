/*
 * Wraps a list of NFTData, which stays null until assigned.
 */
package com.telrezo.app.bean.user;

import java.util.List;

public class NFTList {
    public List<NFTData> nft;

    public NFTList() {

    }
}
