package com.telrezo.app.commonviewlib;

/**
 * View and element IDs. An ID belongs to its name, not to a layout, so two layouts declaring the
 * same name, such as txt_title, share one number. findViewById then returns the first match under
 * the root it searches.
 */
public final class R$id {
  public static int accelerate = 2131296287;

  public static int accelerateDecelerate = 2131296288;

  public static int action_container = 2131296332;

  public static int alwaysHide = 2131296358;

  public static int alwaysShow = 2131296359;

  public static int alwaysShowAfterTouch = 2131296360;

  public static int anticipate = 2131296366;

  public static int anticipateOvershoot = 2131296367;

  public static int apRv_View = 2131296368;

  public static int auto = 2131296376;

  public static int auto_center = 2131296380;

  public static int avi = 2131296382;

  public static int bold = 2131296392;

  public static int boldItalic = 2131296393;

  public static int bottom = 2131296394;

  public static int bottom_to_top = 2131296399;

  public static int bounce = 2131296400;

  public static int btnCancel = 2131296407;

  public static int btnConfirm = 2131296408;

  public static int btnSubmit = 2131296409;

  public static int btn_neg = 2131296427;

  public static int btn_pos = 2131296429;

  /**
   * Generic names like center, left, right, top and bottom are each a single app-wide ID. Code
   * comparing against one of them matches every declaration of that name.
   */
  public static int center = 2131296450;

  public static int citypicker = 2131296471;

  public static int connectBox = 2131296484;

  public static int content_container = 2131296491;

  public static int dashLine = 2131296511;

  public static int day = 2131296516;

  public static int decelerate = 2131296517;

  public static int et_input = 2131296582;

  public static int fastOutLinearIn = 2131296597;

  public static int fastOutSlowIn = 2131296598;

  public static int horizontal = 2131296650;

  public static int hour = 2131296652;

  public static int img_line = 2131296660;

  public static int input_lay = 2131296665;

  public static int lLayout_bg = 2131296716;

  public static int lLayout_content = 2131296717;

  public static int lay_down = 2131296727;

  public static int left = 2131296731;

  public static int left_to_right = 2131296734;

  public static int linear = 2131296751;

  public static int linearOutSlowIn = 2131296752;

  public static int medium = 2131296797;

  public static int min = 2131296801;

  public static int month = 2131296811;

  public static int none = 2131296864;

  public static int number = 2131296876;

  /**
   * options1, options2 and options3 are consecutive (2131296881 to 2131296883) only because their
   * names sort together. Look each one up by name rather than adding an offset to options1.
   */
  public static int options1 = 2131296881;

  public static int options2 = 2131296882;

  public static int options3 = 2131296883;

  public static int optionspicker = 2131296884;

  public static int other = 2131296886;

  public static int outmost_container = 2131296888;

  public static int overshoot = 2131296890;

  public static int password = 2131296898;

  public static int pressed = 2131296919;

  public static int pull_out = 2131296927;

  public static int range = 2131296931;

  public static int right = 2131296946;

  public static int right_to_left = 2131296951;

  public static int ripple = 2131296952;

  public static int root = 2131296953;

  public static int rv_topbar = 2131296961;

  public static int sLayout_content = 2131296962;

  public static int second = 2131296985;

  public static int selected = 2131296991;

  public static int showWhenTouch = 2131297001;

  public static int single = 2131297003;

  public static int singleBox = 2131297004;

  public static int smart = 2131297008;

  public static int srl_classics_arrow = 2131297028;

  public static int srl_classics_center = 2131297029;

  public static int srl_classics_progress = 2131297030;

  public static int srl_classics_title = 2131297031;

  public static int srl_classics_update = 2131297032;

  public static int ssr_classics_progress = 2131297034;

  public static int ssr_classics_title = 2131297035;

  public static int text = 2131297069;

  public static int timepicker = 2131297088;

  public static int top = 2131297107;

  public static int top_lay = 2131297110;

  public static int top_line = 2131297111;

  public static int top_to_bottom = 2131297113;

  public static int total_count = 2131297114;

  public static int tvTitle = 2131297131;

  public static int tv_forget_pass = 2131297180;

  public static int tv_text = 2131297247;

  public static int tv_view = 2131297265;

  public static int txt_cancel = 2131297275;

  public static int txt_msg = 2131297276;

  public static int txt_title = 2131297278;

  public static int underline = 2131297281;

  public static int vertical = 2131297301;

  public static int wrap_content = 2131297331;

  public static int year = 2131297339;
}
