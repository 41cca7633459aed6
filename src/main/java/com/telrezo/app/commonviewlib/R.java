package com.telrezo.app.commonviewlib;

public final class R {
/**
 * Animation resource IDs. Fields are not final, so they cannot be switch case labels.
 * anim_right_out is 2130771990 but anim_top_in is 2130771992, so never compute one ID from
 * another.
 */
public static final class anim {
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
/**
 * These are IDs of attribute definitions, not attribute values. A value set in XML is read through
 * a TypedArray at the matching R$styleable index, never by these numbers directly. Fields are not
 * final, so they cannot be switch case labels.
 */
public static final class attr {
  /**
   * The ael_ group appears in R$styleable.expandableLayout in this same order, 2130968617 through
   * 2130968622, at indexes 0 to 5.
   */
  public static int ael_defaultChildIndex = 2130968617;

  public static int ael_defaultPosition = 2130968618;

  public static int ael_duration = 2130968619;

  public static int ael_expanded = 2130968620;

  public static int ael_interpolator = 2130968621;

  public static int ael_orientation = 2130968622;

  /**
   * autoClose, designer and preview form R$styleable.SwipeMenuLayout at indexes 0, 1 and 2.
   * preview's ID is 2130969442.
   */
  public static int autoClose = 2130968642;

  /**
   * borderColor and border_color are distinct attributes with distinct IDs, 2130968681 and
   * 2130968686. SplitEditTextView's array holds the first and NiceImageView's holds the second.
   */
  public static int borderColor = 2130968681;

  public static int borderSize = 2130968684;

  public static int border_color = 2130968686;

  public static int border_width = 2130968687;

  public static int bottomEdgeSwipeOffset = 2130968690;

  public static int circleRadius = 2130968769;

  public static int civ_border_color = 2130968776;

  public static int civ_border_overlay = 2130968777;

  public static int civ_border_width = 2130968778;

  public static int civ_fill_color = 2130968779;

  public static int clickToClose = 2130968782;

  /**
   * clickable is one ID for every view that declares it. ShadowLayout reads it at index 0 of its
   * array.
   */
  public static int clickable = 2130968783;

  public static int contentNumber = 2130968840;

  public static int contentShowMode = 2130968849;

  public static int corner_bottom_left_radius = 2130968864;

  public static int corner_bottom_right_radius = 2130968865;

  public static int corner_radius = 2130968866;

  /**
   * corner_size (2130968867) is in SplitEditTextView's array only. NiceImageView's array skips it
   * between corner_radius and corner_top_left_radius.
   */
  public static int corner_size = 2130968867;

  public static int corner_top_left_radius = 2130968868;

  public static int corner_top_right_radius = 2130968869;

  public static int cursorColor = 2130968878;

  public static int cursorDuration = 2130968879;

  public static int cursorHeight = 2130968880;

  public static int cursorWidth = 2130968881;

  public static int designer = 2130968907;

  public static int divisionLineColor = 2130968917;

  public static int divisionLineSize = 2130968918;

  public static int drag_edge = 2130968922;

  public static int enableTouchAlways = 2130968946;

  public static int font_type = 2130969023;

  /**
   * The hl_ attributes follow clickable in the ShadowLayout array, so hl_angle is index 1, not 0.
   */
  public static int hl_angle = 2130969047;

  public static int hl_bindTextView = 2130969048;

  public static int hl_centerColor = 2130969049;

  public static int hl_cornerRadius = 2130969050;

  public static int hl_cornerRadius_leftBottom = 2130969051;

  public static int hl_cornerRadius_leftTop = 2130969052;

  public static int hl_cornerRadius_rightBottom = 2130969053;

  public static int hl_cornerRadius_rightTop = 2130969054;

  public static int hl_endColor = 2130969055;

  public static int hl_layoutBackground = 2130969056;

  public static int hl_layoutBackground_clickFalse = 2130969057;

  public static int hl_layoutBackground_true = 2130969058;

  public static int hl_shadowColor = 2130969059;

  public static int hl_shadowHidden = 2130969060;

  public static int hl_shadowHiddenBottom = 2130969061;

  public static int hl_shadowHiddenLeft = 2130969062;

  public static int hl_shadowHiddenRight = 2130969063;

  public static int hl_shadowHiddenTop = 2130969064;

  public static int hl_shadowLimit = 2130969065;

  public static int hl_shadowOffsetX = 2130969066;

  public static int hl_shadowOffsetY = 2130969067;

  public static int hl_shadowSymmetry = 2130969068;

  public static int hl_shapeMode = 2130969069;

  public static int hl_startColor = 2130969070;

  public static int hl_strokeColor = 2130969071;

  public static int hl_strokeColor_true = 2130969072;

  public static int hl_strokeWith = 2130969073;

  public static int hl_stroke_dashGap = 2130969074;

  public static int hl_stroke_dashWidth = 2130969075;

  public static int hl_text = 2130969076;

  public static int hl_textColor = 2130969077;

  public static int hl_textColor_true = 2130969078;

  public static int hl_text_true = 2130969079;

  public static int indexBarPressBackground = 2130969102;

  public static int indexBarTextSize = 2130969103;

  /**
   * indicatorColor and indicatorName, together with maxHeight, maxWidth, minHeight and minWidth
   * below, make up R$styleable.AVLoadingIndicatorView. The size attributes are shared by name and
   * are not repeated per view.
   */
  public static int indicatorColor = 2130969104;

  public static int indicatorName = 2130969108;

  public static int inner_border_color = 2130969111;

  public static int inner_border_width = 2130969112;

  public static int inputBoxSquare = 2130969122;

  public static int inputBoxStyle = 2130969123;

  public static int is_circle = 2130969127;

  public static int is_cover_src = 2130969128;

  /**
   * The ksw attributes are read through R$styleable.SwitchButton at indexes 0 to 20, in the order
   * listed here.
   */
  public static int kswAnimationDuration = 2130969156;

  public static int kswAutoAdjustTextPosition = 2130969157;

  public static int kswBackColor = 2130969158;

  public static int kswBackDrawable = 2130969159;

  public static int kswBackMeasureRatio = 2130969160;

  public static int kswBackRadius = 2130969161;

  public static int kswFadeBack = 2130969162;

  public static int kswTextMarginH = 2130969163;

  public static int kswTextOff = 2130969164;

  public static int kswTextOn = 2130969165;

  public static int kswThumbColor = 2130969166;

  public static int kswThumbDrawable = 2130969167;

  public static int kswThumbHeight = 2130969168;

  public static int kswThumbMargin = 2130969169;

  public static int kswThumbMarginBottom = 2130969170;

  public static int kswThumbMarginLeft = 2130969171;

  public static int kswThumbMarginRight = 2130969172;

  public static int kswThumbMarginTop = 2130969173;

  public static int kswThumbRadius = 2130969174;

  public static int kswThumbWidth = 2130969175;

  public static int kswTintColor = 2130969176;

  public static int leftEdgeSwipeOffset = 2130969257;

  public static int mask_color = 2130969283;

  public static int maxHeight = 2130969316;

  public static int maxWidth = 2130969320;

  /**
   * max_select and tag_gravity are read by FlowLayout at indexes 2 and 3.
   */
  public static int max_select = 2130969321;

  public static int minHeight = 2130969327;

  public static int minWidth = 2130969331;

  public static int mvAnimDuration = 2130969368;

  public static int mvDirection = 2130969369;

  public static int mvFont = 2130969370;

  public static int mvGravity = 2130969371;

  public static int mvInterval = 2130969372;

  public static int mvSingleLine = 2130969373;

  public static int mvTextColor = 2130969374;

  public static int mvTextSize = 2130969375;

  public static int preview = 2130969442;

  public static int rightEdgeSwipeOffset = 2130969499;

  public static int rsb_gravity = 2130969505;

  public static int rsb_indicator_arrow_size = 2130969506;

  public static int rsb_indicator_background_color = 2130969507;

  public static int rsb_indicator_drawable = 2130969508;

  public static int rsb_indicator_height = 2130969509;

  public static int rsb_indicator_margin = 2130969510;

  public static int rsb_indicator_padding_bottom = 2130969511;

  public static int rsb_indicator_padding_left = 2130969512;

  public static int rsb_indicator_padding_right = 2130969513;

  public static int rsb_indicator_padding_top = 2130969514;

  public static int rsb_indicator_radius = 2130969515;

  public static int rsb_indicator_show_mode = 2130969516;

  public static int rsb_indicator_text_color = 2130969517;

  /**
   * rsb_indicator_text_orientation, rsb_orientation and rsb_tick_mark_orientation appear only in
   * VerticalRangeSeekBar. The RangeSeekBar array leaves out these three IDs.
   */
  public static int rsb_indicator_text_orientation = 2130969518;

  public static int rsb_indicator_text_size = 2130969519;

  public static int rsb_indicator_width = 2130969520;

  public static int rsb_max = 2130969521;

  public static int rsb_min = 2130969522;

  public static int rsb_min_interval = 2130969523;

  public static int rsb_mode = 2130969524;

  public static int rsb_orientation = 2130969525;

  public static int rsb_progress_color = 2130969526;

  public static int rsb_progress_default_color = 2130969527;

  public static int rsb_progress_drawable = 2130969528;

  public static int rsb_progress_drawable_default = 2130969529;

  public static int rsb_progress_height = 2130969530;

  public static int rsb_progress_radius = 2130969531;

  public static int rsb_step_auto_bonding = 2130969532;

  public static int rsb_step_color = 2130969533;

  public static int rsb_step_drawable = 2130969534;

  public static int rsb_step_height = 2130969535;

  public static int rsb_step_radius = 2130969536;

  public static int rsb_step_width = 2130969537;

  public static int rsb_steps = 2130969538;

  public static int rsb_thumb_drawable = 2130969539;

  public static int rsb_thumb_height = 2130969540;

  public static int rsb_thumb_inactivated_drawable = 2130969541;

  public static int rsb_thumb_scale_ratio = 2130969542;

  public static int rsb_thumb_width = 2130969543;

  public static int rsb_tick_mark_gravity = 2130969544;

  public static int rsb_tick_mark_in_range_text_color = 2130969545;

  public static int rsb_tick_mark_layout_gravity = 2130969546;

  public static int rsb_tick_mark_mode = 2130969547;

  public static int rsb_tick_mark_number = 2130969548;

  public static int rsb_tick_mark_orientation = 2130969549;

  public static int rsb_tick_mark_text_array = 2130969550;

  public static int rsb_tick_mark_text_color = 2130969551;

  public static int rsb_tick_mark_text_margin = 2130969552;

  public static int rsb_tick_mark_text_size = 2130969553;

  public static int show_mode = 2130969585;

  public static int spaceSize = 2130969595;

  /**
   * The stl_ group maps one-to-one onto R$styleable.stl_SmartTabLayout. ID order and index order
   * match, from stl_clickable at 0 to stl_underlineThickness at 32.
   */
  public static int stl_clickable = 2130969683;

  public static int stl_customTabTextLayoutId = 2130969684;

  public static int stl_customTabTextViewId = 2130969685;

  public static int stl_defaultTabBackground = 2130969686;

  public static int stl_defaultTabSelectTextColor = 2130969687;

  public static int stl_defaultTabTextAllCaps = 2130969688;

  public static int stl_defaultTabTextColor = 2130969689;

  public static int stl_defaultTabTextHorizontalPadding = 2130969690;

  public static int stl_defaultTabTextMinWidth = 2130969691;

  public static int stl_defaultTabTextSize = 2130969692;

  public static int stl_distributeEvenly = 2130969693;

  public static int stl_dividerColor = 2130969694;

  public static int stl_dividerColors = 2130969695;

  public static int stl_dividerHeight = 2130969696;

  public static int stl_dividerThickness = 2130969697;

  public static int stl_drawDecorationAfterTab = 2130969698;

  public static int stl_indicatorAlwaysInCenter = 2130969699;

  public static int stl_indicatorColor = 2130969700;

  public static int stl_indicatorColors = 2130969701;

  public static int stl_indicatorCornerRadius = 2130969702;

  public static int stl_indicatorGravity = 2130969703;

  public static int stl_indicatorInFront = 2130969704;

  public static int stl_indicatorInterpolation = 2130969705;

  public static int stl_indicatorThickness = 2130969706;

  public static int stl_indicatorWidth = 2130969707;

  public static int stl_indicatorWithoutPadding = 2130969708;

  public static int stl_overlineColor = 2130969709;

  public static int stl_overlineThickness = 2130969710;

  public static int stl_selectedTabTextSize = 2130969711;

  public static int stl_tabStripBackground = 2130969712;

  public static int stl_titleOffset = 2130969713;

  public static int stl_underlineColor = 2130969714;

  public static int stl_underlineThickness = 2130969715;

  public static int swipe_gravity = 2130969730;

  public static int tag_gravity = 2130969762;

  public static int topEdgeSwipeOffset = 2130969853;

  public static int underlineFocusColor = 2130969876;

  public static int underlineNormalColor = 2130969877;

  /**
   * The wheelview_ group is read through R$styleable.pickerview at indexes 0 to 6, in this same
   * order.
   */
  public static int wheelview_dividerColor = 2130969898;

  public static int wheelview_dividerWidth = 2130969899;

  public static int wheelview_gravity = 2130969900;

  public static int wheelview_lineSpacingMultiplier = 2130969901;

  public static int wheelview_textColorCenter = 2130969902;

  public static int wheelview_textColorOut = 2130969903;

  public static int wheelview_textSize = 2130969904;
}
/**
 * These are color resource IDs, not ARGB values; resolve them with a lookup such as
 * ContextCompat.getColor. Handing an ID to a method that expects a color int paints with the ID's
 * bits instead.
 */
public static final class color {
  public static int actionsheet_blue = 2131099684;

  public static int actionsheet_gray = 2131099685;

  public static int alertdialog_line = 2131099686;

  public static int colorAccent = 2131099751;

  public static int colorPrimary = 2131099752;

  public static int colorPrimaryDark = 2131099753;

  public static int default_shadow_color = 2131099756;

  public static int default_shadowback_color = 2131099757;

  public static int default_textColor = 2131099758;

  public static int ios_black = 2131099879;

  public static int ios_blue_005a = 2131099880;

  public static int ios_gray_bd = 2131099881;

  public static int ios_white_30 = 2131099882;

  public static int pickerview_bgColor_default = 2131099972;

  public static int pickerview_bgColor_overlay = 2131099973;

  public static int pickerview_bg_topbar = 2131099974;

  public static int pickerview_timebtn_nor = 2131099975;

  public static int pickerview_timebtn_pre = 2131099976;

  public static int pickerview_topbar_title = 2131099977;

  public static int pickerview_wheelview_textcolor_center = 2131099978;

  public static int pickerview_wheelview_textcolor_divider = 2131099979;

  public static int pickerview_wheelview_textcolor_out = 2131099980;

  public static int rsbColorSeekBarDefault = 2131100004;

  public static int rsbColorThumbBorder = 2131100005;

  public static int rsbColorThumbDefault = 2131100006;

  public static int rsbColorThumbPressed = 2131100007;

  public static int stl_black_87 = 2131100024;

  public static int theme_switch_color = 2131100038;

  /**
   * This trans_bg (2131100044) differs from R$drawable.trans_bg (2131231012). They share a name
   * but are different resource types, so the two are not interchangeable.
   */
  public static int trans_bg = 2131100044;

  public static int wheel_black_66 = 2131100054;
}
/**
 * Dimension resource IDs. The pixel size comes from Resources.getDimensionPixelSize and depends on
 * screen density.
 */
public static final class dimen {
  public static int dp_0 = 2131165328;

  public static int dp_15 = 2131165329;

  public static int dp_5 = 2131165330;

  public static int pickerview_textsize = 2131165589;

  public static int pickerview_topbar_btn_textsize = 2131165590;

  public static int pickerview_topbar_height = 2131165591;

  public static int pickerview_topbar_padding = 2131165592;

  public static int pickerview_topbar_title_textsize = 2131165593;
}
/**
 * Drawable resource IDs. Like every R field they are plain ints, so the compiler accepts a color
 * or string ID where a drawable is expected. The mismatch shows only when the resource is loaded.
 */
public static final class drawable {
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
/**
 * View and element IDs. An ID belongs to its name, not to a layout, so two layouts declaring the
 * same name, such as txt_title, share one number. findViewById then returns the first match under
 * the root it searches.
 */
public static final class id {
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
/**
 * IDs of integer resources, not the integers themselves; read the values with
 * Resources.getInteger.
 */
public static final class integer {
  public static int animation_default_duration = 2131361794;

  public static int type_child = 2131361823;

  public static int type_empty = 2131361824;

  public static int type_footer = 2131361825;

  public static int type_header = 2131361826;
}
/**
 * Layout resource IDs for LayoutInflater.inflate or setContentView. Names that start with an
 * underscore, such as _xpopup_ext_time_picker, are referenced exactly as written, underscore
 * included.
 */
public static final class layout {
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
/**
 * String resource IDs, not text. setText(int) resolves an ID to its string, but concatenating the
 * field into a String inserts its digits, for example "2131755054" for base_confirm.
 */
public static final class string {
  public static int _xpopup_birthday_title = 2131755008;

  public static int _xpopup_ext_day = 2131755009;

  public static int _xpopup_ext_hours = 2131755010;

  public static int _xpopup_ext_minutes = 2131755011;

  public static int _xpopup_ext_month = 2131755012;

  public static int _xpopup_ext_seconds = 2131755013;

  public static int _xpopup_ext_year = 2131755014;

  public static int app_name = 2131755047;

  public static int base_cancel = 2131755053;

  public static int base_confirm = 2131755054;

  public static int base_notice = 2131755078;

  public static int base_title = 2131755081;

  public static int camera_temp_file_error_easy_photos = 2131755097;

  public static int cancel_easy_photos = 2131755098;

  public static int classic_designer = 2131755103;

  public static int common_forget_psw = 2131755112;

  public static int done_easy_photos = 2131755134;

  public static int edit_easy_photos = 2131755136;

  public static int empty_easy_photos = 2131755137;

  public static int gif_easy_photos = 2131755143;

  public static int gravity_center = 2131755148;

  public static int gravity_left = 2131755149;

  public static int gravity_right = 2131755150;

  public static int msg_no_camera_easy_photos = 2131755246;

  public static int no_photos_easy_photos = 2131755329;

  public static int no_videos_easy_photos = 2131755330;

  public static int original_easy_photos = 2131755333;

  public static int overlay_designer = 2131755334;

  public static int parallax_designer = 2131755335;

  public static int permissions_again_easy_photos = 2131755408;

  public static int permissions_die_easy_photos = 2131755409;

  /**
   * pickerview_ and _xpopup_ext_ each carry their own year, month, day, hours, minutes and seconds
   * strings. Changing one set leaves the other untouched.
   */
  public static int pickerview_cancel = 2131755410;

  public static int pickerview_day = 2131755411;

  public static int pickerview_hours = 2131755412;

  public static int pickerview_minutes = 2131755413;

  public static int pickerview_month = 2131755414;

  public static int pickerview_seconds = 2131755415;

  public static int pickerview_submit = 2131755416;

  public static int pickerview_year = 2131755417;

  public static int picture_selection_easy_photos = 2131755418;

  public static int preview_current_number_easy_photos = 2131755419;

  public static int puzzle_easy_photos = 2131755421;

  public static int select_puzzle_photos = 2131755425;

  public static int selector_action_done_easy_photos = 2131755427;

  public static int selector_easy_photos = 2131755428;

  public static int selector_folder_all_easy_photos = 2131755429;

  public static int selector_folder_all_video_photo_easy_photos = 2131755430;

  public static int selector_folder_video_easy_photos = 2131755431;

  public static int selector_image_size_error_easy_photos = 2131755432;

  public static int selector_image_type_error_easy_photos = 2131755433;

  public static int selector_permission_error_easy_photos = 2131755434;

  public static int selector_preview_easy_photos = 2131755435;

  public static int selector_reach_max_hint_easy_photos = 2131755436;

  public static int selector_reach_max_image_hint_easy_photos = 2131755437;

  public static int selector_reach_max_video_hint_easy_photos = 2131755438;

  public static int selector_single_type_hint_easy_photos = 2131755439;

  /**
   * The header and footer each have a separate entry for every state: failed, finish, pulling,
   * refreshing and release. no_more_data exists only for the footer.
   */
  public static int ssr_footer_failed = 2131755457;

  public static int ssr_footer_finish = 2131755458;

  public static int ssr_footer_no_more_data = 2131755459;

  public static int ssr_footer_pulling = 2131755460;

  public static int ssr_footer_refreshing = 2131755461;

  public static int ssr_footer_release = 2131755462;

  public static int ssr_header_failed = 2131755463;

  public static int ssr_header_finish = 2131755464;

  public static int ssr_header_pulling = 2131755465;

  public static int ssr_header_refreshing = 2131755466;

  public static int ssr_header_release = 2131755467;

  public static int template_easy_photos = 2131755480;

  public static int text_sticker_date_easy_photos = 2131755482;

  public static int text_sticker_easy_photos = 2131755483;

  public static int text_sticker_hint_easy_photos = 2131755484;

  public static int text_sticker_hint_name_easy_photos = 2131755485;

  /**
   * IDs jump from 2131755485 to 2131755797 here. Entries in this class are ordered by name but not
   * contiguous, so never step from one ID to the next by arithmetic.
   */
  public static int video_easy_photos = 2131755797;

  public static int video_selection_easy_photos = 2131755798;
}
/**
 * Style and theme resource IDs. AVLoadingIndicatorView here (2131820544) is a style and is
 * unrelated to the R$styleable array of the same name.
 */
public static final class style {
  public static int AVLoadingIndicatorView = 2131820544;

  public static int ActionSheetDialogAnimation = 2131820545;

  public static int ActionSheetDialogStyle = 2131820546;

  public static int AlertDialogStyle = 2131820549;

  public static int AppTheme = 2131820557;

  public static int BaseDialog = 2131820778;

  public static int TransBaseDialog = 2131821083;

  public static int custom_dialog2 = 2131821296;

  public static int picker_view_scale_anim = 2131821297;

  public static int picker_view_slide_anim = 2131821298;

  public static int roundedCorner5dpImageStyle = 2131821299;

  public static int roundedCornerTop5dpImageStyle = 2131821300;
}
/**
 * Each int[] lists the attribute IDs one view reads, for Context.obtainStyledAttributes. Each
 * Name_attr int is a position in that array for the TypedArray getters. Entries are in ascending
 * ID order and the index constants follow that order, so inserting an attribute renumbers every
 * index after it. Read values only through these constants, never through literal positions.
 */
public static final class styleable {
  /**
   * Indexes 2 to 5 hold maxHeight, maxWidth, minHeight and minWidth, the same IDs R$attr lists
   * under those names.
   */
  public static int[] AVLoadingIndicatorView = new int[] {
          2130969104,
          2130969108,
          2130969316,
          2130969320,
          2130969327,
          2130969331
  };

  /**
   * Worked example: AVLoadingIndicatorView[0] is 2130969104, which is R$attr.indicatorColor.
   */
  public static int AVLoadingIndicatorView_indicatorColor = 0;

  public static int AVLoadingIndicatorView_indicatorName = 1;

  public static int AVLoadingIndicatorView_maxHeight = 2;

  public static int AVLoadingIndicatorView_maxWidth = 3;

  public static int AVLoadingIndicatorView_minHeight = 4;

  public static int AVLoadingIndicatorView_minWidth = 5;

  /**
   * The last two entries, 2130969478 and 2130969479, are read through CircleImageView_rStrokeColor
   * and CircleImageView_rStrokeWidth at indexes 4 and 5.
   */
  public static int[] CircleImageView = new int[] {
          2130968776,
          2130968777,
          2130968778,
          2130968779,
          2130969478,
          2130969479
  };

  public static int CircleImageView_civ_border_color = 0;

  public static int CircleImageView_civ_border_overlay = 1;

  public static int CircleImageView_civ_border_width = 2;

  public static int CircleImageView_civ_fill_color = 3;

  public static int CircleImageView_rStrokeColor = 4;

  public static int CircleImageView_rStrokeWidth = 5;

  /**
   * Index 2 is 2130969321, the shared R$attr.max_select. Index 3 is 2130969762,
   * R$attr.tag_gravity.
   */
  public static int[] FlowLayout = new int[] {
          2130969146,
          2130969263,
          2130969321,
          2130969762
  };

  public static int FlowLayout_itemSpacing = 0;

  public static int FlowLayout_lineSpacing = 1;

  public static int FlowLayout_max_select = 2;

  public static int FlowLayout_tag_gravity = 3;

  /**
   * There is a single entry, so FontText_font_type is always 0 and the array length is 1.
   */
  public static int[] FontText = new int[] {
          2130969023
  };

  public static int FontText_font_type = 0;

  public static int[] IndexBar = new int[] {
          2130969102,
          2130969103
  };

  public static int IndexBar_indexBarPressBackground = 0;

  public static int IndexBar_indexBarTextSize = 1;

  public static int[] MarqueeViewStyle = new int[] {
          2130969368,
          2130969369,
          2130969370,
          2130969371,
          2130969372,
          2130969373,
          2130969374,
          2130969375
  };

  public static int MarqueeViewStyle_mvAnimDuration = 0;

  public static int MarqueeViewStyle_mvDirection = 1;

  public static int MarqueeViewStyle_mvFont = 2;

  public static int MarqueeViewStyle_mvGravity = 3;

  public static int MarqueeViewStyle_mvInterval = 4;

  public static int MarqueeViewStyle_mvSingleLine = 5;

  public static int MarqueeViewStyle_mvTextColor = 6;

  public static int MarqueeViewStyle_mvTextSize = 7;

  /**
   * 2130968867 (corner_size) is not in this array. After corner_radius at index 4, the next index,
   * 5, is corner_top_left_radius at 2130968868.
   */
  public static int[] NiceImageView = new int[] {
          2130968686,
          2130968687,
          2130968864,
          2130968865,
          2130968866,
          2130968868,
          2130968869,
          2130969111,
          2130969112,
          2130969127,
          2130969128,
          2130969283
  };

  public static int NiceImageView_border_color = 0;

  public static int NiceImageView_border_width = 1;

  public static int NiceImageView_corner_bottom_left_radius = 2;

  public static int NiceImageView_corner_bottom_right_radius = 3;

  public static int NiceImageView_corner_radius = 4;

  public static int NiceImageView_corner_top_left_radius = 5;

  public static int NiceImageView_corner_top_right_radius = 6;

  public static int NiceImageView_inner_border_color = 7;

  public static int NiceImageView_inner_border_width = 8;

  public static int NiceImageView_is_circle = 9;

  public static int NiceImageView_is_cover_src = 10;

  public static int NiceImageView_mask_color = 11;

  /**
   * 46 entries, indexes 0 to 45. The three orientation IDs 2130969518, 2130969525 and 2130969549
   * are left out; they sit in VerticalRangeSeekBar instead.
   */
  public static int[] RangeSeekBar = new int[] {
          2130969505,
          2130969506,
          2130969507,
          2130969508,
          2130969509,
          2130969510,
          2130969511,
          2130969512,
          2130969513,
          2130969514,
          2130969515,
          2130969516,
          2130969517,
          2130969519,
          2130969520,
          2130969521,
          2130969522,
          2130969523,
          2130969524,
          2130969526,
          2130969527,
          2130969528,
          2130969529,
          2130969530,
          2130969531,
          2130969532,
          2130969533,
          2130969534,
          2130969535,
          2130969536,
          2130969537,
          2130969538,
          2130969539,
          2130969540,
          2130969541,
          2130969542,
          2130969543,
          2130969544,
          2130969545,
          2130969546,
          2130969547,
          2130969548,
          2130969550,
          2130969551,
          2130969552,
          2130969553
  };

  public static int RangeSeekBar_rsb_gravity = 0;

  public static int RangeSeekBar_rsb_indicator_arrow_size = 1;

  public static int RangeSeekBar_rsb_indicator_background_color = 2;

  public static int RangeSeekBar_rsb_indicator_drawable = 3;

  public static int RangeSeekBar_rsb_indicator_height = 4;

  public static int RangeSeekBar_rsb_indicator_margin = 5;

  public static int RangeSeekBar_rsb_indicator_padding_bottom = 6;

  public static int RangeSeekBar_rsb_indicator_padding_left = 7;

  public static int RangeSeekBar_rsb_indicator_padding_right = 8;

  public static int RangeSeekBar_rsb_indicator_padding_top = 9;

  public static int RangeSeekBar_rsb_indicator_radius = 10;

  public static int RangeSeekBar_rsb_indicator_show_mode = 11;

  public static int RangeSeekBar_rsb_indicator_text_color = 12;

  /**
   * Index 13 is 2130969519. Because 2130969518 is skipped between text_color (12) and text_size,
   * this and every later index is one lower than the R$attr sequence would give.
   */
  public static int RangeSeekBar_rsb_indicator_text_size = 13;

  public static int RangeSeekBar_rsb_indicator_width = 14;

  public static int RangeSeekBar_rsb_max = 15;

  public static int RangeSeekBar_rsb_min = 16;

  public static int RangeSeekBar_rsb_min_interval = 17;

  public static int RangeSeekBar_rsb_mode = 18;

  public static int RangeSeekBar_rsb_progress_color = 19;

  public static int RangeSeekBar_rsb_progress_default_color = 20;

  public static int RangeSeekBar_rsb_progress_drawable = 21;

  public static int RangeSeekBar_rsb_progress_drawable_default = 22;

  public static int RangeSeekBar_rsb_progress_height = 23;

  public static int RangeSeekBar_rsb_progress_radius = 24;

  public static int RangeSeekBar_rsb_step_auto_bonding = 25;

  public static int RangeSeekBar_rsb_step_color = 26;

  public static int RangeSeekBar_rsb_step_drawable = 27;

  public static int RangeSeekBar_rsb_step_height = 28;

  public static int RangeSeekBar_rsb_step_radius = 29;

  public static int RangeSeekBar_rsb_step_width = 30;

  public static int RangeSeekBar_rsb_steps = 31;

  public static int RangeSeekBar_rsb_thumb_drawable = 32;

  public static int RangeSeekBar_rsb_thumb_height = 33;

  public static int RangeSeekBar_rsb_thumb_inactivated_drawable = 34;

  public static int RangeSeekBar_rsb_thumb_scale_ratio = 35;

  public static int RangeSeekBar_rsb_thumb_width = 36;

  public static int RangeSeekBar_rsb_tick_mark_gravity = 37;

  public static int RangeSeekBar_rsb_tick_mark_in_range_text_color = 38;

  public static int RangeSeekBar_rsb_tick_mark_layout_gravity = 39;

  public static int RangeSeekBar_rsb_tick_mark_mode = 40;

  public static int RangeSeekBar_rsb_tick_mark_number = 41;

  /**
   * Index 42 is 2130969550. Since 2130969549 is skipped, text_array follows tick_mark_number at 41
   * directly.
   */
  public static int RangeSeekBar_rsb_tick_mark_text_array = 42;

  public static int RangeSeekBar_rsb_tick_mark_text_color = 43;

  public static int RangeSeekBar_rsb_tick_mark_text_margin = 44;

  public static int RangeSeekBar_rsb_tick_mark_text_size = 45;

  /**
   * 34 entries, indexes 0 to 33. clickable (2130968783) sorts before every hl_ ID, so it takes
   * index 0 and the hl_ attributes start at 1.
   */
  public static int[] ShadowLayout = new int[] {
          2130968783,
          2130969047,
          2130969048,
          2130969049,
          2130969050,
          2130969051,
          2130969052,
          2130969053,
          2130969054,
          2130969055,
          2130969056,
          2130969057,
          2130969058,
          2130969059,
          2130969060,
          2130969061,
          2130969062,
          2130969063,
          2130969064,
          2130969065,
          2130969066,
          2130969067,
          2130969068,
          2130969069,
          2130969070,
          2130969071,
          2130969072,
          2130969073,
          2130969074,
          2130969075,
          2130969076,
          2130969077,
          2130969078,
          2130969079
  };

  public static int ShadowLayout_clickable = 0;

  public static int ShadowLayout_hl_angle = 1;

  public static int ShadowLayout_hl_bindTextView = 2;

  public static int ShadowLayout_hl_centerColor = 3;

  public static int ShadowLayout_hl_cornerRadius = 4;

  public static int ShadowLayout_hl_cornerRadius_leftBottom = 5;

  public static int ShadowLayout_hl_cornerRadius_leftTop = 6;

  public static int ShadowLayout_hl_cornerRadius_rightBottom = 7;

  public static int ShadowLayout_hl_cornerRadius_rightTop = 8;

  public static int ShadowLayout_hl_endColor = 9;

  public static int ShadowLayout_hl_layoutBackground = 10;

  public static int ShadowLayout_hl_layoutBackground_clickFalse = 11;

  public static int ShadowLayout_hl_layoutBackground_true = 12;

  public static int ShadowLayout_hl_shadowColor = 13;

  public static int ShadowLayout_hl_shadowHidden = 14;

  public static int ShadowLayout_hl_shadowHiddenBottom = 15;

  public static int ShadowLayout_hl_shadowHiddenLeft = 16;

  public static int ShadowLayout_hl_shadowHiddenRight = 17;

  public static int ShadowLayout_hl_shadowHiddenTop = 18;

  public static int ShadowLayout_hl_shadowLimit = 19;

  public static int ShadowLayout_hl_shadowOffsetX = 20;

  public static int ShadowLayout_hl_shadowOffsetY = 21;

  public static int ShadowLayout_hl_shadowSymmetry = 22;

  public static int ShadowLayout_hl_shapeMode = 23;

  public static int ShadowLayout_hl_startColor = 24;

  public static int ShadowLayout_hl_strokeColor = 25;

  public static int ShadowLayout_hl_strokeColor_true = 26;

  public static int ShadowLayout_hl_strokeWith = 27;

  public static int ShadowLayout_hl_stroke_dashGap = 28;

  public static int ShadowLayout_hl_stroke_dashWidth = 29;

  public static int ShadowLayout_hl_text = 30;

  public static int ShadowLayout_hl_textColor = 31;

  public static int ShadowLayout_hl_textColor_true = 32;

  public static int ShadowLayout_hl_text_true = 33;

  /**
   * Single entry: swipe_gravity at index 0.
   */
  public static int[] SmartSwipeWrapper_Layout = new int[] {
          2130969730
  };

  public static int SmartSwipeWrapper_Layout_swipe_gravity = 0;

  /**
   * The two platform attributes come first because their IDs, 16842901 and 16842904, are lower
   * than any app attribute ID.
   */
  public static int[] SplitEditTextView = new int[] {
          16842901,
          16842904,
          2130968681,
          2130968684,
          2130968769,
          2130968840,
          2130968849,
          2130968867,
          2130968878,
          2130968879,
          2130968880,
          2130968881,
          2130968917,
          2130968918,
          2130969122,
          2130969123,
          2130969595,
          2130969876,
          2130969877
  };

  /**
   * This is index 1, not 0. android_textSize holds 16842901, which sorts ahead of 16842904, so the
   * alphabetical order of the field names does not match the index order.
   */
  public static int SplitEditTextView_android_textColor = 1;

  public static int SplitEditTextView_android_textSize = 0;

  public static int SplitEditTextView_borderColor = 2;

  public static int SplitEditTextView_borderSize = 3;

  public static int SplitEditTextView_circleRadius = 4;

  public static int SplitEditTextView_contentNumber = 5;

  public static int SplitEditTextView_contentShowMode = 6;

  public static int SplitEditTextView_corner_size = 7;

  public static int SplitEditTextView_cursorColor = 8;

  public static int SplitEditTextView_cursorDuration = 9;

  public static int SplitEditTextView_cursorHeight = 10;

  public static int SplitEditTextView_cursorWidth = 11;

  public static int SplitEditTextView_divisionLineColor = 12;

  public static int SplitEditTextView_divisionLineSize = 13;

  public static int SplitEditTextView_inputBoxSquare = 14;

  public static int SplitEditTextView_inputBoxStyle = 15;

  public static int SplitEditTextView_spaceSize = 16;

  public static int SplitEditTextView_underlineFocusColor = 17;

  public static int SplitEditTextView_underlineNormalColor = 18;

  /**
   * Seven entries. bottom-, left-, right- and topEdgeSwipeOffset sit at indexes 0, 3, 4 and 6,
   * interleaved by ID with clickToClose, drag_edge and show_mode.
   */
  public static int[] SwipeLayout = new int[] {
          2130968690,
          2130968782,
          2130968922,
          2130969257,
          2130969499,
          2130969585,
          2130969853
  };

  public static int SwipeLayout_bottomEdgeSwipeOffset = 0;

  public static int SwipeLayout_clickToClose = 1;

  public static int SwipeLayout_drag_edge = 2;

  public static int SwipeLayout_leftEdgeSwipeOffset = 3;

  public static int SwipeLayout_rightEdgeSwipeOffset = 4;

  public static int SwipeLayout_show_mode = 5;

  public static int SwipeLayout_topEdgeSwipeOffset = 6;

  /**
   * autoClose, designer and preview sit at 0, 1 and 2. They are R$attr IDs 2130968642, 2130968907
   * and 2130969442.
   */
  public static int[] SwipeMenuLayout = new int[] {
          2130968642,
          2130968907,
          2130969442
  };

  public static int SwipeMenuLayout_autoClose = 0;

  public static int SwipeMenuLayout_designer = 1;

  public static int SwipeMenuLayout_preview = 2;

  /**
   * enableTouchAlways is at index 0, and the array length is 1.
   */
  public static int[] SwipeMenuRecyclerView = new int[] {
          2130968946
  };

  public static int SwipeMenuRecyclerView_enableTouchAlways = 0;

  /**
   * 21 entries, indexes 0 to 20, in the same ID order as the ksw attributes in R$attr.
   */
  public static int[] SwitchButton = new int[] {
          2130969156,
          2130969157,
          2130969158,
          2130969159,
          2130969160,
          2130969161,
          2130969162,
          2130969163,
          2130969164,
          2130969165,
          2130969166,
          2130969167,
          2130969168,
          2130969169,
          2130969170,
          2130969171,
          2130969172,
          2130969173,
          2130969174,
          2130969175,
          2130969176
  };

  public static int SwitchButton_kswAnimationDuration = 0;

  public static int SwitchButton_kswAutoAdjustTextPosition = 1;

  public static int SwitchButton_kswBackColor = 2;

  public static int SwitchButton_kswBackDrawable = 3;

  public static int SwitchButton_kswBackMeasureRatio = 4;

  public static int SwitchButton_kswBackRadius = 5;

  public static int SwitchButton_kswFadeBack = 6;

  public static int SwitchButton_kswTextMarginH = 7;

  public static int SwitchButton_kswTextOff = 8;

  public static int SwitchButton_kswTextOn = 9;

  public static int SwitchButton_kswThumbColor = 10;

  public static int SwitchButton_kswThumbDrawable = 11;

  public static int SwitchButton_kswThumbHeight = 12;

  public static int SwitchButton_kswThumbMargin = 13;

  public static int SwitchButton_kswThumbMarginBottom = 14;

  public static int SwitchButton_kswThumbMarginLeft = 15;

  public static int SwitchButton_kswThumbMarginRight = 16;

  public static int SwitchButton_kswThumbMarginTop = 17;

  public static int SwitchButton_kswThumbRadius = 18;

  public static int SwitchButton_kswThumbWidth = 19;

  public static int SwitchButton_kswTintColor = 20;

  /**
   * Holds only the three orientation IDs that RangeSeekBar leaves out. Index 0 is 2130969518.
   */
  public static int[] VerticalRangeSeekBar = new int[] {
          2130969518,
          2130969525,
          2130969549
  };

  public static int VerticalRangeSeekBar_rsb_indicator_text_orientation = 0;

  public static int VerticalRangeSeekBar_rsb_orientation = 1;

  public static int VerticalRangeSeekBar_rsb_tick_mark_orientation = 2;

  /**
   * Six ael_ entries with consecutive IDs 2130968617 to 2130968622, so index equals ID minus
   * 2130968617. That holds only while no attribute sorts between them.
   */
  public static int[] expandableLayout = new int[] {
          2130968617,
          2130968618,
          2130968619,
          2130968620,
          2130968621,
          2130968622
  };

  public static int expandableLayout_ael_defaultChildIndex = 0;

  public static int expandableLayout_ael_defaultPosition = 1;

  public static int expandableLayout_ael_duration = 2;

  public static int expandableLayout_ael_expanded = 3;

  public static int expandableLayout_ael_interpolator = 4;

  public static int expandableLayout_ael_orientation = 5;

  /**
   * The array name is lowercase pickerview, so the index constants are pickerview_wheelview_*: the
   * array name and the attribute name joined by an underscore.
   */
  public static int[] pickerview = new int[] {
          2130969898,
          2130969899,
          2130969900,
          2130969901,
          2130969902,
          2130969903,
          2130969904
  };

  public static int pickerview_wheelview_dividerColor = 0;

  public static int pickerview_wheelview_dividerWidth = 1;

  public static int pickerview_wheelview_gravity = 2;

  public static int pickerview_wheelview_lineSpacingMultiplier = 3;

  public static int pickerview_wheelview_textColorCenter = 4;

  public static int pickerview_wheelview_textColorOut = 5;

  public static int pickerview_wheelview_textSize = 6;

  /**
   * 33 entries, indexes 0 to 32, with IDs 2130969683 through 2130969715 and no gaps.
   */
  public static int[] stl_SmartTabLayout = new int[] {
          2130969683,
          2130969684,
          2130969685,
          2130969686,
          2130969687,
          2130969688,
          2130969689,
          2130969690,
          2130969691,
          2130969692,
          2130969693,
          2130969694,
          2130969695,
          2130969696,
          2130969697,
          2130969698,
          2130969699,
          2130969700,
          2130969701,
          2130969702,
          2130969703,
          2130969704,
          2130969705,
          2130969706,
          2130969707,
          2130969708,
          2130969709,
          2130969710,
          2130969711,
          2130969712,
          2130969713,
          2130969714,
          2130969715
  };

  public static int stl_SmartTabLayout_stl_clickable = 0;

  public static int stl_SmartTabLayout_stl_customTabTextLayoutId = 1;

  public static int stl_SmartTabLayout_stl_customTabTextViewId = 2;

  public static int stl_SmartTabLayout_stl_defaultTabBackground = 3;

  public static int stl_SmartTabLayout_stl_defaultTabSelectTextColor = 4;

  public static int stl_SmartTabLayout_stl_defaultTabTextAllCaps = 5;

  public static int stl_SmartTabLayout_stl_defaultTabTextColor = 6;

  public static int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding = 7;

  public static int stl_SmartTabLayout_stl_defaultTabTextMinWidth = 8;

  public static int stl_SmartTabLayout_stl_defaultTabTextSize = 9;

  public static int stl_SmartTabLayout_stl_distributeEvenly = 10;

  public static int stl_SmartTabLayout_stl_dividerColor = 11;

  public static int stl_SmartTabLayout_stl_dividerColors = 12;

  public static int stl_SmartTabLayout_stl_dividerHeight = 13;

  public static int stl_SmartTabLayout_stl_dividerThickness = 14;

  public static int stl_SmartTabLayout_stl_drawDecorationAfterTab = 15;

  public static int stl_SmartTabLayout_stl_indicatorAlwaysInCenter = 16;

  public static int stl_SmartTabLayout_stl_indicatorColor = 17;

  public static int stl_SmartTabLayout_stl_indicatorColors = 18;

  public static int stl_SmartTabLayout_stl_indicatorCornerRadius = 19;

  public static int stl_SmartTabLayout_stl_indicatorGravity = 20;

  public static int stl_SmartTabLayout_stl_indicatorInFront = 21;

  public static int stl_SmartTabLayout_stl_indicatorInterpolation = 22;

  public static int stl_SmartTabLayout_stl_indicatorThickness = 23;

  public static int stl_SmartTabLayout_stl_indicatorWidth = 24;

  public static int stl_SmartTabLayout_stl_indicatorWithoutPadding = 25;

  public static int stl_SmartTabLayout_stl_overlineColor = 26;

  public static int stl_SmartTabLayout_stl_overlineThickness = 27;

  public static int stl_SmartTabLayout_stl_selectedTabTextSize = 28;

  public static int stl_SmartTabLayout_stl_tabStripBackground = 29;

  public static int stl_SmartTabLayout_stl_titleOffset = 30;

  public static int stl_SmartTabLayout_stl_underlineColor = 31;

  public static int stl_SmartTabLayout_stl_underlineThickness = 32;
}
}
