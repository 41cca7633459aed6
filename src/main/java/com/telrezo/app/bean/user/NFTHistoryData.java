/*
 * Public-field holder for one history entry, with its times kept as Strings.
 */
package com.telrezo.app.bean.user;

public class NFTHistoryData {

    public long id;
    public String user_id;
    public String create_time;
    public String source;
    public String description;

    public NFTHistoryData() {
    }

}
