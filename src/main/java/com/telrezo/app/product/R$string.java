package com.telrezo.app.product;

/**
 * String resource ids. These fields are non-final, so they cannot be used in switch case labels.
 * Lookups must use the exact field name.
 */
public final class R$string {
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
