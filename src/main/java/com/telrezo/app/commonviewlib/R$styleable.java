package com.telrezo.app.commonviewlib;

/**
 * Each int[] lists the attribute IDs one view reads, for Context.obtainStyledAttributes. Each
 * Name_attr int is a position in that array for the TypedArray getters. Entries are in ascending
 * ID order and the index constants follow that order, so inserting an attribute renumbers every
 * index after it. Read values only through these constants, never through literal positions.
 */
public final class R$styleable {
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
