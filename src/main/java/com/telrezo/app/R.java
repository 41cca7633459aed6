package com.telrezo.app;

public final class R {
/**
 * Generated resource ids. The values must match the packaged resources, so change the resources
 * rather than these numbers.
 */
public static final class color {
    public static int colorAccent = 0x7f060067;
    public static int colorPrimary = 0x7f060068;
    public static int colorPrimaryDark = 0x7f060069;
    public static int ic_launcher_background = 0x7f0600e6;
}
/**
 * Generated drawable ids. They must match the packaged resources and are not meant to be edited by
 * hand.
 */
public static final class drawable {
    public static int ic_launcher_background = 0x7f0800a5;
    public static int ic_tab_asset_normal = 0x7f0800aa;
    public static int ic_tab_asset_select = 0x7f0800ab;
    public static int ic_tab_home_normal = 0x7f0800ac;
    public static int ic_tab_home_select = 0x7f0800ad;
    public static int ic_tab_my_normal = 0x7f0800ae;
    public static int ic_tab_my_select = 0x7f0800af;
    public static int ic_tab_pledge_normal = 0x7f0800b0;
    public static int ic_tab_pledge_select = 0x7f0800b1;
    public static int launch_bg = 0x7f0800be;
    public static int seek_bar_progress_bar = 0x7f08010b;
    public static int seek_bar_thum = 0x7f08010c;
    public static int tab_color = 0x7f080119;
    public static int tab_home_interaction = 0x7f08011a;
    public static int tab_item_asset = 0x7f08011b;
    public static int tab_item_home = 0x7f08011c;
    public static int tab_item_my = 0x7f08011d;
    public static int tab_item_pledge = 0x7f08011e;
    public static int tab_tv_selector = 0x7f08011f;
}
/**
 * Generated view ids for the layouts in this module. Layout lookups such as findViewById rely on
 * these values matching the packaged resources, so keep them unchanged.
 */
public static final class id {
    public static int ad_lay = 0x7f09005b;
    public static int add_nts_label = 0x7f09005d;
    public static int add_nts_value = 0x7f09005e;
    public static int assets_small_card_row = 0x7f090075;
    public static int blance_label = 0x7f090085;
    public static int blance_value = 0x7f090086;
    public static int bottom_center_tab = 0x7f09008c;
    public static int bottom_tab_layout = 0x7f09008e;
    public static int box = 0x7f090094;
    public static int btn_active_lay = 0x7f09009b;
    public static int btn_finish = 0x7f0900a4;
    public static int btn_skip = 0x7f0900b5;
    public static int btn_sure = 0x7f0900b6;
    public static int cl = 0x7f0900d8;
    public static int confirm_bt = 0x7f0900e2;
    public static int iv1 = 0x7f0901a2;
    public static int iv_ad = 0x7f0901a6;
    public static int iv_chatgpt = 0x7f0901ab;
    public static int iv_tab = 0x7f0901c4;
    public static int line1 = 0x7f0901ea;
    public static int ll_conversion = 0x7f0901f4;
    public static int message_flag = 0x7f09021f;
    public static int navigate_tab_layout_item = 0x7f090251;
    public static int navigate_view_pager = 0x7f090252;
    public static int note_label = 0x7f090264;
    public static int point_value = 0x7f090290;
    public static int progress_bar = 0x7f09029a;
    public static int seek_bar = 0x7f0902db;
    public static int seek_bar_max = 0x7f0902dc;
    public static int seek_nts_value = 0x7f0902dd;
    public static int splash_lay = 0x7f0902f9;
    public static int splash_viewpager = 0x7f0902fa;
    public static int tv_cancel = 0x7f09037e;
    public static int tv_confirm = 0x7f090386;
    public static int tv_content = 0x7f090387;
    public static int tv_title = 0x7f0903e3;
    public static int wbc_value = 0x7f09042b;
    public static int webContainer = 0x7f09042c;
    public static int web_view = 0x7f09042e;
}
/**
 * Generated layout ids. DataBinderMapperImpl keys its lookup on activity_add_nts, so the two must
 * stay in step.
 */
public static final class layout {
    public static int act_splash = 0x7f0c002f;
    public static int activity_add_nts = 0x7f0c0030;
    public static int activity_main = 0x7f0c0031;
    public static int add_nts_confirm_dialog = 0x7f0c0035;
    public static int vw_tab_item_main = 0x7f0c00f1;
}
/**
 * Generated mipmap ids used for launcher and tab icons. They must match the packaged resources, so
 * change the resources rather than these values.
 */
public static final class mipmap {
    public static int add_nts_confirm_top_icon = 0x7f0d0002;
    public static int app_add_nts_content_bg = 0x7f0d0003;
    public static int home_tab_chatgpt = 0x7f0d0008;
    public static int ic_launcher = 0x7f0d000b;
    public static int ic_launcher_foreground = 0x7f0d000c;
    public static int ic_launcher_round = 0x7f0d000d;
    public static int seek_bar_thum_icon = 0x7f0d0020;
    public static int tab_assets_normal = 0x7f0d0021;
    public static int tab_assets_selected = 0x7f0d0022;
    public static int tab_home_interaction_normal = 0x7f0d0023;
    public static int tab_home_interaction_selected = 0x7f0d0024;
    public static int tab_home_normal = 0x7f0d0025;
    public static int tab_home_selected = 0x7f0d0026;
    public static int tab_my_normal = 0x7f0d0027;
    public static int tab_my_selected = 0x7f0d0028;
    public static int tab_stake_normal = 0x7f0d0029;
    public static int tab_stake_selected = 0x7f0d002a;
}
/**
 * Generated string ids, including those read by the Firebase setup. They must match the packaged
 * resources, so change the resources rather than these numbers.
 */
public static final class string {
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
public static final class style {
    /**
     * Generated style ids. They must match the packaged resources.
     */
    public static int AppTheme = 0x7f11000d;
    public static int LaunchTheme = 0x7f1100f8;
}
public static final class xml {
    /**
     * Generated id of the XML resource file_paths.
     */
    public static int file_paths = 0x7f130000;
}
}
