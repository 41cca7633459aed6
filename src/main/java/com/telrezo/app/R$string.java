package com.telrezo.app;

/**
 * Generated string ids, including those read by the Firebase setup. They must match the packaged
 * resources, so change the resources rather than these numbers.
 */
public final class R$string {
    public static int add_nts = 0x7f100022;
    public static int add_nts_bottom_note = 0x7f100023;
    public static int add_nts_enable_automatic_conversion = 0x7f100024;
    public static int addition_success_tip = 0x7f100025;
    public static int blance = 0x7f10004b;
    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f100063;
    public static int gcm_defaultSenderId = 0x7f100086;
    public static int google_api_key = 0x7f100088;
    public static int google_app_id = 0x7f100089;
    public static int google_crash_reporting_api_key = 0x7f10008a;
    public static int google_storage_bucket = 0x7f10008b;
    public static int ok = 0x7f100144;
    public static int project_id = 0x7f10019c;
    public static int sure = 0x7f1001d0;
    public static int tab_asset_page = 0x7f1001d3;
    public static int tab_home_interaction = 0x7f1001d4;
    public static int tab_home_page = 0x7f1001d5;
    public static int tab_my_page = 0x7f1001d6;
    public static int tab_pledge_page = 0x7f1001d7;
}
