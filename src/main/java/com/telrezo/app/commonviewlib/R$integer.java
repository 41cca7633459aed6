package com.telrezo.app.commonviewlib;

/**
 * IDs of integer resources, not the integers themselves; read the values with
 * Resources.getInteger.
 */
public final class R$integer {
  public static int animation_default_duration = 2131361794;

  public static int type_child = 2131361823;

  public static int type_empty = 2131361824;

  public static int type_footer = 2131361825;

  public static int type_header = 2131361826;
}
