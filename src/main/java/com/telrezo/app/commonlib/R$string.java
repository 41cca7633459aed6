package com.telrezo.app.commonlib;

/**
 * String IDs, type 0x10: app_name is 2131755047 = 0x7F100027. Resolve them with getString.
 * Appending the field itself to text inserts the decimal ID, not the string.
 */
public final class R$string {
    public static int app_name = 2131755047;
    public static int app_short_name = 2131755048;
    public static int bad_network = 2131755050;
    public static int bad_network_refresh = 2131755051;
    public static int common_cancel = 2131755108;
    public static int common_close = 2131755109;
    public static int common_double_click_to_exit = 2131755110;
    public static int common_exit = 2131755111;
    public static int common_forget_safe_psw = 2131755113;
    public static int common_get_it = 2131755114;
    public static int common_get_upload_url_fail = 2131755115;
    public static int common_go_to_open = 2131755116;
    public static int common_login = 2131755118;
    public static int common_more = 2131755119;
    public static int common_no_data = 2131755120;
    public static int common_notice = 2131755121;
    public static int common_permission = 2131755122;
    public static int common_permission_notice = 2131755123;
    public static int common_skip = 2131755124;
    public static int common_update_desc = 2131755125;
    public static int common_upload_success = 2131755126;
    public static int connect_error = 2131755127;
    public static int connect_timeout = 2131755128;
    public static int dialog_loading = 2131755131;
    public static int dialog_submit = 2131755132;
    public static int dialog_uploading = 2131755133;
    public static int latest_version = 2131755156;
    /**
     * Entry numbers follow name string order, not numeric order. net_error_1001 to 1021 take
     * entries 0x113 to 0x127, 2000 to 2008 follow at 0x128 to 0x130, and net_error_400 comes only
     * at 0x131. No single offset turns a numeric error code into one of these IDs, so a lookup
     * must go by name or an explicit mapping.
     */
    public static int net_error_1001 = 2131755283;
    public static int net_error_1002 = 2131755284;
    public static int net_error_1003 = 2131755285;
    public static int net_error_1004 = 2131755286;
    public static int net_error_1005 = 2131755287;
    public static int net_error_1006 = 2131755288;
    public static int net_error_1007 = 2131755289;
    public static int net_error_1008 = 2131755290;
    public static int net_error_1009 = 2131755291;
    public static int net_error_1010 = 2131755292;
    public static int net_error_1011 = 2131755293;
    public static int net_error_1012 = 2131755294;
    public static int net_error_1013 = 2131755295;
    public static int net_error_1014 = 2131755296;
    public static int net_error_1015 = 2131755297;
    public static int net_error_1016 = 2131755298;
    public static int net_error_1017 = 2131755299;
    public static int net_error_1018 = 2131755300;
    public static int net_error_1019 = 2131755301;
    public static int net_error_1020 = 2131755302;
    public static int net_error_1021 = 2131755303;
    public static int net_error_2000 = 2131755304;
    public static int net_error_2001 = 2131755305;
    public static int net_error_2002 = 2131755306;
    public static int net_error_2003 = 2131755307;
    public static int net_error_2004 = 2131755308;
    public static int net_error_2005 = 2131755309;
    public static int net_error_2006 = 2131755310;
    public static int net_error_2007 = 2131755311;
    public static int net_error_2008 = 2131755312;
    public static int net_error_400 = 2131755313;
    public static int net_error_401 = 2131755314;
    public static int net_error_403 = 2131755315;
    public static int net_error_404 = 2131755316;
    public static int net_error_405 = 2131755317;
    public static int net_error_423 = 2131755318;
    public static int net_error_429 = 2131755319;
    public static int net_error_500 = 2131755320;
    public static int net_error_501 = 2131755321;
    public static int net_error_900 = 2131755322;
    public static int net_error_901 = 2131755323;
    public static int net_error_999 = 2131755324;
    public static int parse_error = 2131755336;
    public static int unknown_error = 2131755488;
    public static int update_cancel = 2131755489;
    public static int update_down_success = 2131755490;
    public static int update_error = 2131755491;
    public static int update_find_new_version = 2131755492;
    public static int update_ignore = 2131755493;
    public static int update_ing = 2131755494;
    public static int update_new_version_msg = 2131755495;
    public static int update_now = 2131755496;
    public static int update_progress = 2131755497;
    public static int update_start = 2131755498;
    public static int update_title = 2131755499;
    public static int update_user_data_net = 2131755500;
    public static int webview_third_app_not_install = 2131755799;
}
