package com.telrezo.app.commonlib;

/**
 * Layout IDs, type 0x0C: activity_simple_list is 2131492914 = 0x7F0C0032. They belong in
 * setContentView or LayoutInflater.inflate. They will never match a view in findViewById.
 */
public final class R$layout {
    public static int activity_simple_list = 2131492914;
    public static int activity_simple_nest_list = 2131492915;
    public static int activity_simple_viewpager = 2131492916;
    public static int blank_page = 2131492918;
    public static int camera = 2131492920;
    public static int common_dialog = 2131492921;
    public static int common_dweb_activity = 2131492922;
    public static int common_web_activity = 2131492923;
    public static int dialog_update = 2131492941;
    public static int fragment_capture = 2131492942;
    public static int item_popup_top = 2131492948;
    public static int popup_update = 2131493015;
    public static int toolbar_status_bar = 2131493040;
    public static int viewpager_activity = 2131493092;
    public static int vw_bottom = 2131493093;
    public static int vw_bottom_black = 2131493094;
    public static int vw_empty = 2131493095;
    public static int vw_error = 2131493096;
    public static int vw_float_button_normal = 2131493097;
    public static int vw_simple_smart_refresh_layout = 2131493099;
    public static int vw_simple_swipe_to_refresh_layout = 2131493100;
    public static int vw_simple_viewpager2 = 2131493101;
    public static int vw_smart_refresh_list = 2131493102;
    public static int vw_swipe_refresh_list = 2131493103;
    public static int vw_swipeback_layout = 2131493104;
    public static int vw_toolbar = 2131493106;
}
