package com.telrezo.app.commonviewlib;

/**
 * Drawable resource IDs. Like every R field they are plain ints, so the compiler accepts a color
 * or string ID where a drawable is expected. The mismatch shows only when the resource is loaded.
 */
public final class R$drawable {
  /**
   * The actionsheet_ entries come in normal, pressed and selector triples for the bottom, middle,
   * single and top positions. Each triple has three consecutive IDs.
   */
  public static int actionsheet_bottom_normal = 2131230805;

  public static int actionsheet_bottom_pressed = 2131230806;

  public static int actionsheet_bottom_selector = 2131230807;

  public static int actionsheet_middle_normal = 2131230808;

  public static int actionsheet_middle_pressed = 2131230809;

  public static int actionsheet_middle_selector = 2131230810;

  public static int actionsheet_single_normal = 2131230811;

  public static int actionsheet_single_pressed = 2131230812;

  public static int actionsheet_single_selector = 2131230813;

  public static int actionsheet_top_normal = 2131230814;

  public static int actionsheet_top_pressed = 2131230815;

  public static int actionsheet_top_selector = 2131230816;

  public static int alert_bg = 2131230817;

  public static int alert_btn_left_pressed = 2131230818;

  public static int alert_btn_right_pressed = 2131230819;

  public static int alert_btn_single_pressed = 2131230820;

  public static int alertdialog_left_selector = 2131230821;

  public static int alertdialog_right_selector = 2131230822;

  public static int alertdialog_single_selector = 2131230823;

  public static int ext_bg_white_f8_10dp = 2131230871;

  public static int ext_bg_white_top_20dp = 2131230872;

  public static int group_adapter_empty_view_image = 2131230873;

  public static int icon_fork_search = 2131230900;

  public static int ios_back_drawable = 2131230902;

  public static int ios_bg_border_gray_4dp = 2131230903;

  public static int ios_loading_bg_shape = 2131230904;

  public static int ios_thumb = 2131230905;

  public static int ios_thumb_disable = 2131230906;

  public static int ios_thumb_selector = 2131230907;

  public static int rsb_default_thumb = 2131230985;

  public static int selector_pickerview_btn = 2131230989;

  public static int shape_fe4fa6_23dp_solid_ff50b8_2dp = 2131230994;

  /**
   * This trans_bg shares its name with R$color.trans_bg but is a separate resource: 2131231012
   * here, 2131100044 there.
   */
  public static int trans_bg = 2131231012;

  public static int wheel_bg = 2131231123;

  public static int wheel_val = 2131231124;
}
