package com.telrezo.app.commonviewlib;

/**
 * Animation resource IDs. Fields are not final, so they cannot be switch case labels.
 * anim_right_out is 2130771990 but anim_top_in is 2130771992, so never compute one ID from
 * another.
 */
public final class R$anim {
  public static int actionsheet_dialog_in = 2130771980;

  public static int actionsheet_dialog_out = 2130771981;

  public static int anim_bottom_in = 2130771982;

  public static int anim_bottom_out = 2130771983;

  public static int anim_left_in = 2130771986;

  public static int anim_left_out = 2130771987;

  public static int anim_none = 2130771988;

  public static int anim_right_in = 2130771989;

  public static int anim_right_out = 2130771990;

  public static int anim_top_in = 2130771992;

  public static int anim_top_out = 2130771993;

  public static int pickerview_dialog_scale_in = 2130772014;

  public static int pickerview_dialog_scale_out = 2130772015;

  public static int pickerview_slide_in_bottom = 2130772016;

  public static int pickerview_slide_out_bottom = 2130772017;
}
