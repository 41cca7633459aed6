package com.telrezo.app.commonlib;

public final class R$raw {
    /**
     * 2131689472 = 0x7F0F0000, the first raw entry. openRawResource reads its bytes.
     */
    public static int beep = 2131689472;
}
