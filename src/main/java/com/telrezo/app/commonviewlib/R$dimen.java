package com.telrezo.app.commonviewlib;

/**
 * Dimension resource IDs. The pixel size comes from Resources.getDimensionPixelSize and depends on
 * screen density.
 */
public final class R$dimen {
  public static int dp_0 = 2131165328;

  public static int dp_15 = 2131165329;

  public static int dp_5 = 2131165330;

  public static int pickerview_textsize = 2131165589;

  public static int pickerview_topbar_btn_textsize = 2131165590;

  public static int pickerview_topbar_height = 2131165591;

  public static int pickerview_topbar_padding = 2131165592;

  public static int pickerview_topbar_title_textsize = 2131165593;
}
