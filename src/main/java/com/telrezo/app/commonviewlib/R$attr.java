package com.telrezo.app.commonviewlib;

/**
 * These are IDs of attribute definitions, not attribute values. A value set in XML is read through
 * a TypedArray at the matching R$styleable index, never by these numbers directly. Fields are not
 * final, so they cannot be switch case labels.
 */
public final class R$attr {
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
