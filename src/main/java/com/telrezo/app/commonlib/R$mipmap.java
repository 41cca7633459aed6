package com.telrezo.app.commonlib;

/**
 * Type 0x0D: base_activity_bg is 2131558405 = 0x7F0D0005.
 */
public final class R$mipmap {
    public static int base_activity_bg = 2131558405;
    public static int dialog_bg_common = 2131558407;
    public static int pd_manage_money = 2131558424;
}
