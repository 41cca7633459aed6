package com.telrezo.app.commonlib;

public final class R$dimen {
    /**
     * 2131165594 = 0x7F07019A. Turn it into pixels with getDimensionPixelSize; the field itself is
     * not a size.
     */
    public static int status_bar_height = 2131165594;
    public static int title_bar_content_margin_top = 2131165607;
    public static int title_bar_height = 2131165608;
}
