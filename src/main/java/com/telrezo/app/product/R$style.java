package com.telrezo.app.product;

/**
 * The single style id. Like the other fields here it is non-final and is meant to be referenced by
 * name.
 */
public final class R$style {
  public static int PDTabLayoutTextStyle=2131820806;
}
