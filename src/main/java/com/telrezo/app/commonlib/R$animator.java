package com.telrezo.app.commonlib;

public final class R$animator {
    /**
     * 2130837504 = 0x7F020000, which is package 0x7F, type 0x02, entry zero.
     */
    public static int appbar_no_elevation = 2130837504;
}
