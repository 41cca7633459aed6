package com.telrezo.app.product;

/**
 * View ids. One name holds one value in every layout that uses it, so findViewById on a shared
 * root returns the first match in the searched tree. Since these are non-final, switch statements
 * on a view id need if/else chains instead.
 */
public final class R$id {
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
