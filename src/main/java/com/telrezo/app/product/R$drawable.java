package com.telrezo.app.product;

/**
 * Drawable resource ids. The fields are static but not final, so they are not constant expressions
 * and cannot serve as switch case labels. Compare them with ==, or pass them to resource lookups
 * by name.
 */
public final class R$drawable {
  public static int baseline_cancel_24=2131230828;

  public static int baseline_error_24=2131230829;

  public static int baseline_keyboard_voice_24=2131230830;

  public static int baseline_pause_24=2131230831;

  public static int baseline_photo_camera_24=2131230832;

  public static int baseline_photo_library_24=2131230833;

  public static int baseline_stop_24=2131230834;

  public static int home_active=2131230874;

  public static int pd_bg_chat_gpt=2131230948;

  public static int pd_bg_chat_my=2131230949;

  public static int pd_bg_grayf4_19dp=2131230950;

  public static int pd_bg_pledge_product_selector=2131230951;

  public static int pd_bg_white_12dp_border_blue63=2131230952;

  public static int pd_bg_white_12dp_border_grayf2=2131230953;

  public static int pd_center_bg=2131230954;

  public static int pd_confirm_cancel_bg=2131230955;

  public static int pd_dialog_bg_eff2f9_16=2131230956;

  public static int pd_et_stake_bg=2131230957;

  public static int pd_first_bg=2131230958;

  public static int pd_home_w=2131230959;

  public static int pd_img_avator_chatgpt=2131230960;

  public static int pd_img_bg_sign=2131230961;

  public static int pd_img_chatgpt=2131230962;

  public static int pd_img_home_content=2131230963;

  public static int pd_img_home_top=2131230964;

  public static int pd_img_message_send_fail=2131230965;

  public static int pd_img_notice_blue=2131230966;

  public static int pd_img_notice_gray=2131230967;

  public static int pd_img_pledge_brain=2131230968;

  /**
   * This is a different id from R$mipmap.pd_img_pledge_home (2131230969 here, 2131558423 there).
   * Picking the wrong class loads the other image.
   */
  public static int pd_img_pledge_home=2131230969;

  public static int pd_img_send_message=2131230970;

  public static int pd_img_sign_brains=2131230971;

  public static int pd_last_bg=2131230972;

  public static int pd_message=2131230973;

  public static int pd_pledge_your_total_nts_bg=2131230974;

  public static int pd_reedem_bg=2131230975;

  public static int pd_reedem_bg1=2131230976;

  public static int pd_stake_reward_bg=2131230977;

  public static int pd_stake_tips_bg=2131230978;

  public static int pd_stake_wbc_bg=2131230979;

  public static int pd_stake_wbc_border=2131230980;

  public static int pd_stake_wbc_tip=2131230981;

  public static int pd_tablayout_bg=2131230982;

  public static int pd_tablayout_msg_bg=2131230983;

  public static int voice_chat_gpt_logo=2131231122;
}
