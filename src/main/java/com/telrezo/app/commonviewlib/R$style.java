package com.telrezo.app.commonviewlib;

/**
 * Style and theme resource IDs. AVLoadingIndicatorView here (2131820544) is a style and is
 * unrelated to the R$styleable array of the same name.
 */
public final class R$style {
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
