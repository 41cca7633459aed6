package com.telrezo.app;

/**
 * Generated drawable ids. They must match the packaged resources and are not meant to be edited by
 * hand.
 */
public final class R$drawable {
    public static int ic_launcher_background = 0x7f0800a5;
    public static int ic_tab_asset_normal = 0x7f0800aa;
    public static int ic_tab_asset_select = 0x7f0800ab;
    public static int ic_tab_home_normal = 0x7f0800ac;
    public static int ic_tab_home_select = 0x7f0800ad;
    public static int ic_tab_my_normal = 0x7f0800ae;
    public static int ic_tab_my_select = 0x7f0800af;
    public static int ic_tab_pledge_normal = 0x7f0800b0;
    public static int ic_tab_pledge_select = 0x7f0800b1;
    public static int launch_bg = 0x7f0800be;
    public static int seek_bar_progress_bar = 0x7f08010b;
    public static int seek_bar_thum = 0x7f08010c;
    public static int tab_color = 0x7f080119;
    public static int tab_home_interaction = 0x7f08011a;
    public static int tab_item_asset = 0x7f08011b;
    public static int tab_item_home = 0x7f08011c;
    public static int tab_item_my = 0x7f08011d;
    public static int tab_item_pledge = 0x7f08011e;
    public static int tab_tv_selector = 0x7f08011f;
}
