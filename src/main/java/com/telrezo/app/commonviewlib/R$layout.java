package com.telrezo.app.commonviewlib;

/**
 * Layout resource IDs for LayoutInflater.inflate or setContentView. Names that start with an
 * underscore, such as _xpopup_ext_time_picker, are referenced exactly as written, underscore
 * included.
 */
public final class R$layout {
  public static int _xpopup_ext_city_picker = 2131492877;

  public static int _xpopup_ext_time_picker = 2131492878;

  public static int dialog_loading = 2131492940;

  public static int group_adapter_default_empty_view = 2131492943;

  public static int include_pickerview_topbar = 2131492946;

  public static int layout_basepickerview = 2131492949;

  public static int marquee_item_view = 2131492950;

  public static int pickerview_options = 2131493013;

  public static int pickerview_time = 2131493014;

  public static int srl_my_classics_header = 2131493021;

  public static int ssr_classic_header_footer = 2131493022;

  public static int ssr_classic_header_footer_horizontal = 2131493023;

  public static int view_actionsheet = 2131493089;

  public static int view_alertdialog = 2131493090;

  public static int view_marquee_recyclerview = 2131493091;
}
