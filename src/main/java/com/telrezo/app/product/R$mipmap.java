package com.telrezo.app.product;

/**
 * Mipmap ids, separate from R$drawable. A name such as pd_img_pledge_home exists in both with
 * different values.
 */
public final class R$mipmap {
  public static int home_w_active=2131558409;

  public static int home_w_normal=2131558410;

  public static int pd_chat_gpt_avatar=2131558416;

  public static int pd_chat_send_icon=2131558417;

  public static int pd_chat_take_phone=2131558418;

  public static int pd_chat_voice_icon=2131558419;

  public static int pd_confirm_dialog_bg=2131558420;

  public static int pd_confirm_top_icon=2131558421;

  public static int pd_earn_wbc_bg=2131558422;

  public static int pd_img_pledge_home=2131558423;

  public static int pd_manage_money_select_icon=2131558425;

  public static int pd_my_financials_item_bg=2131558426;

  public static int pd_staking_tip_icon=2131558428;

  public static int pd_wbc_chat=2131558429;

  public static int total_balance_icon=2131558443;
}
