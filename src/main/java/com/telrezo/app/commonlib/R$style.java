package com.telrezo.app.commonlib;

/**
 * Style IDs, type 0x11: AppBaseTheme is 2131820556 = 0x7F11000C. Uppercase names sort before
 * lowercase, so all tv_ styles come after the themes. A style declared with dots in XML, such as
 * Widget.ActionBar.Title, appears here with underscores.
 */
public final class R$style {
    public static int AppBaseTheme = 2131820556;
    public static int BaseDialog = 2131820778;
    public static int Circle_Pop = 2131820782;
    public static int DialogFadeAnimation = 2131820783;
    public static int Dialog_Activity = 2131820785;
    public static int FeelyouWindowAnimTheme = 2131820789;
    public static int MenuTextStyle = 2131820803;
    public static int MySettingItem = 2131820804;
    public static int NoSwipeTheme = 2131820805;
    public static int RoundedStyle = 2131820821;
    public static int SwipeBackLayout = 2131820861;
    public static int WBCAppTheme = 2131821086;
    public static int Widget_ActionBar = 2131821087;
    public static int Widget_ActionBar_Title = 2131821088;
    public static int tv_black22_12sp = 2131821301;
    public static int tv_black22_13sp = 2131821302;
    public static int tv_black22_13sp_bold = 2131821303;
    public static int tv_black22_14sp = 2131821304;
    public static int tv_black22_14sp_bold = 2131821305;
    public static int tv_black22_15sp = 2131821306;
    public static int tv_black22_16sp_bold = 2131821307;
    public static int tv_black22_17sp_bold = 2131821308;
    public static int tv_black22_18sp_bold = 2131821309;
    public static int tv_black22_20sp_bold = 2131821310;
    public static int tv_black22_22sp_bold = 2131821311;
    public static int tv_black22_24sp_bold = 2131821312;
    public static int tv_black22_26sp_bold = 2131821313;
    public static int tv_black66_10sp = 2131821314;
    public static int tv_black66_11sp = 2131821315;
    public static int tv_black66_12sp = 2131821316;
    public static int tv_black66_13sp = 2131821317;
    public static int tv_black66_14sp = 2131821318;
    public static int tv_black66_15sp = 2131821319;
    public static int tv_black66_16sp = 2131821320;
    public static int tv_black_10sp = 2131821321;
    public static int tv_black_13sp = 2131821322;
    public static int tv_black_13sp_bold = 2131821323;
    public static int tv_black_14sp_bold = 2131821324;
    public static int tv_black_15sp = 2131821325;
    public static int tv_black_15sp_bold = 2131821326;
    public static int tv_black_16sp_bold = 2131821327;
    public static int tv_black_20sp_bold = 2131821328;
    public static int tv_gray99_12sp = 2131821329;
    public static int tv_gray99_12sp_bold = 2131821330;
    public static int tv_white_12sp = 2131821331;
    public static int tv_white_14sp = 2131821332;
    public static int tv_white_15sp = 2131821333;
    public static int tv_white_16sp_bold = 2131821334;
    public static int tv_white_18sp_bold = 2131821335;
    public static int tv_white_20sp_bold = 2131821336;
}
