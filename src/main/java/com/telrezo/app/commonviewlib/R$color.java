package com.telrezo.app.commonviewlib;

/**
 * These are color resource IDs, not ARGB values; resolve them with a lookup such as
 * ContextCompat.getColor. Handing an ID to a method that expects a color int paints with the ID's
 * bits instead.
 */
public final class R$color {
  public static int actionsheet_blue = 2131099684;

  public static int actionsheet_gray = 2131099685;

  public static int alertdialog_line = 2131099686;

  public static int colorAccent = 2131099751;

  public static int colorPrimary = 2131099752;

  public static int colorPrimaryDark = 2131099753;

  public static int default_shadow_color = 2131099756;

  public static int default_shadowback_color = 2131099757;

  public static int default_textColor = 2131099758;

  public static int ios_black = 2131099879;

  public static int ios_blue_005a = 2131099880;

  public static int ios_gray_bd = 2131099881;

  public static int ios_white_30 = 2131099882;

  public static int pickerview_bgColor_default = 2131099972;

  public static int pickerview_bgColor_overlay = 2131099973;

  public static int pickerview_bg_topbar = 2131099974;

  public static int pickerview_timebtn_nor = 2131099975;

  public static int pickerview_timebtn_pre = 2131099976;

  public static int pickerview_topbar_title = 2131099977;

  public static int pickerview_wheelview_textcolor_center = 2131099978;

  public static int pickerview_wheelview_textcolor_divider = 2131099979;

  public static int pickerview_wheelview_textcolor_out = 2131099980;

  public static int rsbColorSeekBarDefault = 2131100004;

  public static int rsbColorThumbBorder = 2131100005;

  public static int rsbColorThumbDefault = 2131100006;

  public static int rsbColorThumbPressed = 2131100007;

  public static int stl_black_87 = 2131100024;

  public static int theme_switch_color = 2131100038;

  /**
   * This trans_bg (2131100044) differs from R$drawable.trans_bg (2131231012). They share a name
   * but are different resource types, so the two are not interchangeable.
   */
  public static int trans_bg = 2131100044;

  public static int wheel_black_66 = 2131100054;
}
