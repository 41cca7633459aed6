package com.telrezo.app;

public final class R$xml {
    /**
     * Generated id of the XML resource file_paths.
     */
    public static int file_paths = 0x7f130000;
}
