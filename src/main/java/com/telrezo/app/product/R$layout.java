package com.telrezo.app.product;

/**
 * Layout ids. Only six of them are keys in DataBinderMapperImpl. The item, dialog and popup
 * layouts get null from its getDataBinder.
 */
public final class R$layout {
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
