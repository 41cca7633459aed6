package com.telrezo.app;

/**
 * Generated resource ids. The values must match the packaged resources, so change the resources
 * rather than these numbers.
 */
public final class R$color {
    public static int colorAccent = 0x7f060067;
    public static int colorPrimary = 0x7f060068;
    public static int colorPrimaryDark = 0x7f060069;
    public static int ic_launcher_background = 0x7f0600e6;
}
