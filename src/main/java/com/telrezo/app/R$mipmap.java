package com.telrezo.app;

/**
 * Generated mipmap ids used for launcher and tab icons. They must match the packaged resources, so
 * change the resources rather than these values.
 */
public final class R$mipmap {
    public static int add_nts_confirm_top_icon = 0x7f0d0002;
    public static int app_add_nts_content_bg = 0x7f0d0003;
    public static int home_tab_chatgpt = 0x7f0d0008;
    public static int ic_launcher = 0x7f0d000b;
    public static int ic_launcher_foreground = 0x7f0d000c;
    public static int ic_launcher_round = 0x7f0d000d;
    public static int seek_bar_thum_icon = 0x7f0d0020;
    public static int tab_assets_normal = 0x7f0d0021;
    public static int tab_assets_selected = 0x7f0d0022;
    public static int tab_home_interaction_normal = 0x7f0d0023;
    public static int tab_home_interaction_selected = 0x7f0d0024;
    public static int tab_home_normal = 0x7f0d0025;
    public static int tab_home_selected = 0x7f0d0026;
    public static int tab_my_normal = 0x7f0d0027;
    public static int tab_my_selected = 0x7f0d0028;
    public static int tab_stake_normal = 0x7f0d0029;
    public static int tab_stake_selected = 0x7f0d002a;
}
