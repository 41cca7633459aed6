package com.telrezo.app;

/**
 * Generated layout ids. DataBinderMapperImpl keys its lookup on activity_add_nts, so the two must
 * stay in step.
 */
public final class R$layout {
    public static int act_splash = 0x7f0c002f;
    public static int activity_add_nts = 0x7f0c0030;
    public static int activity_main = 0x7f0c0031;
    public static int add_nts_confirm_dialog = 0x7f0c0035;
    public static int vw_tab_item_main = 0x7f0c00f1;
}
