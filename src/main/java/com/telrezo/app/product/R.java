package com.telrezo.app.product;

public final class R {
/**
 * Drawable resource ids. The fields are static but not final, so they are not constant expressions
 * and cannot serve as switch case labels. Compare them with ==, or pass them to resource lookups
 * by name.
 */
public static final class drawable {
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
/**
 * View ids. One name holds one value in every layout that uses it, so findViewById on a shared
 * root returns the first match in the searched tree. Since these are non-final, switch statements
 * on a view id need if/else chains instead.
 */
public static final class id {
  public static int active_lay=2131296344;

  /**
   * The values are not evenly spaced (2131296344 for active_lay, 2131296356 for all_input). Code
   * should name each id and not step through a numeric range.
   */
  public static int all_input=2131296356;

  public static int bg=2131296388;

  public static int bottom_lay=2131296397;

  public static int btn_active=2131296410;

  public static int btn_active_lay=2131296411;

  public static int btn_camera=2131296414;

  public static int btn_finish=2131296420;

  public static int btn_got_it=2131296424;

  public static int btn_join=2131296425;

  public static int btn_photo_library=2131296428;

  public static int btn_send=2131296433;

  public static int btn_voice=2131296440;

  public static int cancel_bt=2131296444;

  public static int center_layout=2131296453;

  public static int cha_icon=2131296455;

  public static int chat_bg=2131296460;

  public static int confirm_bt=2131296482;

  public static int content_bg=2131296490;

  public static int content_lay=2131296493;

  public static int date_select=2131296514;

  public static int date_type=2131296515;

  public static int earn_daily=2131296551;

  public static int earn_daily_value=2131296552;

  public static int earn_my_nfs=2131296553;

  public static int earn_title=2131296554;

  public static int earn_wbc_bg=2131296555;

  public static int earn_wbc_stake=2131296556;

  public static int et_input=2131296582;

  public static int financial_group=2131296603;

  public static int guide1=2131296631;

  public static int guide2=2131296632;

  public static int iv1=2131296674;

  public static int iv_avatar=2131296679;

  public static int iv_bg=2131296681;

  public static int iv_chatgpt=2131296683;

  public static int iv_content=2131296685;

  public static int iv_error=2131296690;

  public static int iv_gif=2131296691;

  public static int iv_message=2131296698;

  public static int iv_notice_top=2131296699;

  public static int iv_top=2131296710;

  public static int iv_wbc=2131296713;

  public static int label=2131296718;

  public static int label1=2131296719;

  public static int label2=2131296720;

  public static int label3=2131296721;

  public static int label4=2131296722;

  public static int label5=2131296723;

  public static int loading_flag=2131296763;

  public static int manage_money_bg=2131296774;

  /**
   * mm_item1 to mm_item4 are the values 2131296803 to 2131296806 and mm_value1 to mm_value4 are
   * the next four. Referencing each by name keeps code correct if these numbers move.
   */
  public static int mm_item1=2131296803;

  public static int mm_item2=2131296804;

  public static int mm_item3=2131296805;

  public static int mm_item4=2131296806;

  public static int mm_value1=2131296807;

  public static int mm_value2=2131296808;

  public static int mm_value3=2131296809;

  public static int mm_value4=2131296810;

  public static int my_nts_value=2131296844;

  public static int my_wbc_value=2131296846;

  public static int not_active_lay=2131296867;

  public static int nts_value=2131296872;

  public static int pledge_title=2131296911;

  public static int recycle_view=2131296934;

  public static int refresh_layout=2131296938;

  /**
   * A plain name like root or bg resolves to this single value across all layouts of the module.
   */
  public static int root=2131296953;

  public static int rv_chat=2131296959;

  public static int rv_pledge=2131296960;

  public static int shadow_lay1=2131296994;

  public static int stake_now=2131297036;

  public static int tab_layout=2131297050;

  public static int text_lay=2131297080;

  public static int tips=2131297089;

  public static int total_nts=2131297115;

  public static int tv1=2131297126;

  public static int tv_active_amount=2131297135;

  public static int tv_active_des=2131297136;

  public static int tv_all_nfs=2131297139;

  public static int tv_all_nfs_label=2131297140;

  public static int tv_amount=2131297143;

  public static int tv_apy=2131297144;

  public static int tv_apy_label=2131297145;

  public static int tv_balance=2131297147;

  public static int tv_cancel=2131297150;

  public static int tv_confirm=2131297158;

  public static int tv_content=2131297159;

  public static int tv_daily_nfs=2131297162;

  public static int tv_daily_nfs_label=2131297163;

  public static int tv_desc=2131297166;

  public static int tv_down=2131297168;

  public static int tv_label=2131297193;

  public static int tv_manage_money=2131297204;

  public static int tv_message_count=2131297205;

  public static int tv_notice=2131297211;

  public static int tv_nts=2131297212;

  public static int tv_nts_label=2131297213;

  public static int tv_pledge_wbc=2131297219;

  public static int tv_pledge_wbc_label=2131297220;

  public static int tv_readme=2131297228;

  public static int tv_reedem=2131297231;

  public static int tv_text=2131297247;

  public static int tv_title=2131297251;

  public static int tv_wbc_unit=2131297268;

  public static int v1=2131297286;

  public static int value1=2131297287;

  public static int value2=2131297288;

  public static int value3=2131297289;

  public static int value4=2131297290;

  public static int value5=2131297291;

  public static int wbc_et=2131297321;

  public static int wbc_value=2131297323;
}
/**
 * Layout ids. Only six of them are keys in DataBinderMapperImpl. The item, dialog and popup
 * layouts get null from its getDataBinder.
 */
public static final class layout {
  public static int pd_act_chatgpt=2131493000;

  public static int pd_activity_pledge=2131493001;

  public static int pd_frag_home=2131493002;

  public static int pd_frag_pledge2=2131493003;

  public static int pd_fragment_stake_wbc=2131493004;

  public static int pd_item_chat_gpt_msg=2131493005;

  public static int pd_item_chat_my_msg=2131493006;

  public static int pd_item_pledge_product=2131493007;

  public static int pd_my_finalcials_item=2131493008;

  public static int pd_my_financials_activity=2131493009;

  public static int pd_pledge_confirm_dialog=2131493010;

  public static int pd_popup_sign=2131493011;

  public static int pd_popup_stake_investment=2131493012;
}
/**
 * Mipmap ids, separate from R$drawable. A name such as pd_img_pledge_home exists in both with
 * different values.
 */
public static final class mipmap {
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
/**
 * String resource ids. These fields are non-final, so they cannot be used in switch case labels.
 * Lookups must use the exact field name.
 */
public static final class string {
  public static int pdEarn_wbc_rewards=2131755342;

  public static int pdInputErrorTip=2131755343;

  public static int pdJoin_now=2131755344;

  public static int pdManage_money=2131755345;

  public static int pdMinted_token=2131755346;

  public static int pdMy_financials=2131755347;

  /**
   * pdNts (2131755348) and pd_nts (2131755385) are distinct ids, and so are pdNtsLabel and
   * pd_nts_label. Names that differ only in case or underscores point to separate strings.
   */
  public static int pdNts=2131755348;

  public static int pdNtsLabel=2131755349;

  public static int pdNts_from_staking_100_300k=2131755350;

  public static int pdNts_from_staking_300_500k=2131755351;

  public static int pdNts_from_staking_over_500k=2131755352;

  public static int pdOthers=2131755353;

  public static int pdRedeemable_time=2131755354;

  public static int pdReedem=2131755355;

  public static int pdReedemed=2131755356;

  public static int pdStake_wbc=2131755357;

  public static int pdStaking_investment=2131755358;

  public static int pdStaking_time=2131755359;

  public static int pdTokens=2131755360;

  public static int pdTelrezo_chat=2131755361;

  /**
   * The month labels are listed as 12, 18, 6, not in numeric order. Code that needs ascending
   * durations must order them itself and not rely on field or id order.
   */
  public static int pd_12_months=2131755362;

  public static int pd_18_months=2131755363;

  public static int pd_6_months=2131755364;

  public static int pd_active=2131755365;

  public static int pd_active_des=2131755366;

  public static int pd_aigc=2131755367;

  public static int pd_apy=2131755368;

  public static int pd_balance_label=2131755369;

  public static int pd_balance_label2=2131755370;

  public static int pd_chatlimitunuser=2131755371;

  public static int pd_chatlimituser=2131755372;

  public static int pd_chatneedupgrade=2131755373;

  public static int pd_chatservererror=2131755374;

  public static int pd_choose_wbc_stake=2131755375;

  public static int pd_current_all_nts=2131755376;

  public static int pd_daily_nts_output=2131755377;

  public static int pd_daily_output=2131755378;

  public static int pd_gpt_hello=2131755379;

  public static int pd_gpt_input_hint=2131755380;

  public static int pd_gpt_voice_input_hint=2131755381;

  public static int pd_income_wbc=2131755382;

  public static int pd_my_stake=2131755383;

  public static int pd_not_open=2131755384;

  public static int pd_nts=2131755385;

  public static int pd_nts_label=2131755386;

  public static int pd_nts_label2=2131755387;

  public static int pd_pledge=2131755388;

  public static int pd_pledge_confrim_notice=2131755389;

  public static int pd_pledge_mining=2131755390;

  public static int pd_pledge_mining_desc=2131755391;

  public static int pd_pledge_node_title=2131755392;

  public static int pd_pledge_nts=2131755393;

  public static int pd_pledge_readme=2131755394;

  public static int pd_pledge_readme_detail=2131755395;

  public static int pd_pledge_success=2131755396;

  public static int pd_pledge_title=2131755397;

  public static int pd_pledge_top_notice=2131755398;

  public static int pd_pledge_wbc=2131755399;

  public static int pd_price=2131755400;

  public static int pd_reached_maximum_number_of_images=2131755401;

  public static int pd_redeem=2131755402;

  public static int pd_thank_you=2131755403;

  public static int pd_total_balance=2131755404;

  public static int pd_total_nts=2131755405;

  public static int pd_wbc=2131755406;

  public static int pd_wbc_balance_with_wbc=2131755407;

  /**
   * This value sits far from the pd strings (2131755800 after 2131755407). Code must not infer
   * membership or ordering from numeric closeness.
   */
  public static int xpopup_cance=2131755800;
}
/**
 * The single style id. Like the other fields here it is non-final and is meant to be referenced by
 * name.
 */
public static final class style {
  public static int PDTabLayoutTextStyle=2131820806;
}
}
