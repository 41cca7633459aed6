package com.telrezo.app.commonlib;

/**
 * Each field is an Android resource ID of the form 0xPPTTEEEE. anim_heart_in is 2130771984 =
 * 0x7F010010. Gaps such as 0x11 to 0x17 mean this class lists only some anim entries.
 */
public final class R$anim {
    public static int anim_heart_in = 2130771984;
    public static int anim_heart_out = 2130771985;
    public static int anim_static_trans = 2130771991;
    public static int push_left_in = 2130772018;
    public static int push_right_out = 2130772019;
}
