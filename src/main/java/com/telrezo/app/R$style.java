package com.telrezo.app;

public final class R$style {
    /**
     * Generated style ids. They must match the packaged resources.
     */
    public static int AppTheme = 0x7f11000d;
    public static int LaunchTheme = 0x7f1100f8;
}
