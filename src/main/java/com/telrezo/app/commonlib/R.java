package com.telrezo.app.commonlib;

public final class R {
/**
 * Each field is an Android resource ID of the form 0xPPTTEEEE. anim_heart_in is 2130771984 =
 * 0x7F010010. Gaps such as 0x11 to 0x17 mean this class lists only some anim entries.
 */
public static final class anim {
    public static int anim_heart_in = 2130771984;
    public static int anim_heart_out = 2130771985;
    public static int anim_static_trans = 2130771991;
    public static int push_left_in = 2130772018;
    public static int push_right_out = 2130772019;
}
public static final class animator {
    /**
     * 2130837504 = 0x7F020000, which is package 0x7F, type 0x02, entry zero.
     */
    public static int appbar_no_elevation = 2130837504;
}
/**
 * Attribute IDs, e.g. 0x7F040002. The edge_, shadow_ and inner_ values reappear in order inside
 * the R$styleable arrays and must stay equal to them.
 */
public static final class attr {
    public static int SwipeBackLayoutStyle = 2130968578;
    public static int edge_flag = 2130968937;
    public static int edge_ratio = 2130968938;
    public static int inner_corner_color = 2130969113;
    public static int inner_corner_length = 2130969114;
    public static int inner_corner_width = 2130969115;
    public static int inner_height = 2130969116;
    public static int inner_margintop = 2130969117;
    public static int inner_scan_bitmap = 2130969118;
    public static int inner_scan_iscircle = 2130969119;
    public static int inner_scan_speed = 2130969120;
    public static int inner_width = 2130969121;
    public static int shadow_bottom = 2130969568;
    public static int shadow_left = 2130969569;
    public static int shadow_right = 2130969570;
}
/**
 * Each value is an ID, not a color. actionbar_background_end is 2131099682 = 0x7F060022, so
 * package 0x7F, type 0x06, entry 0x22. Resolve it with ContextCompat.getColor or
 * Resources.getColor before drawing. Passing the field straight to setTextColor or
 * setBackgroundColor compiles, but the ID bits are then painted as an ARGB value.
 */
public static final class color {
    /**
     * Within the type, entry numbers rise with the name in string order, which is why _end comes
     * before _start.
     */
    public static int actionbar_background_end = 2131099682;
    /**
     * The fields are not final, so they are not compile-time constants. They cannot be switch case
     * labels; compare them with if/else.
     */
    public static int actionbar_background_start = 2131099683;
    public static int alph = 2131099687;
    public static int bg_color = 2131099694;
    public static int bg_gray_f0f2f8 = 2131099695;
    public static int bg_green_00c95d = 2131099696;
    public static int bg_white_f4 = 2131099697;
    public static int bg_white_f5 = 2131099698;
    public static int black = 2131099699;
    public static int black_10 = 2131099700;
    public static int black_1121 = 2131099701;
    public static int black_12 = 2131099702;
    public static int black_22 = 2131099703;
    public static int black_26 = 2131099704;
    public static int black_2c = 2131099705;
    public static int black_2d = 2131099706;
    public static int black_33 = 2131099707;
    public static int black_33_al80 = 2131099708;
    public static int black_35 = 2131099709;
    public static int black_44 = 2131099710;
    public static int black_53 = 2131099711;
    public static int black_5b = 2131099712;
    public static int black_66 = 2131099713;
    public static int black_67 = 2131099714;
    public static int black_6e = 2131099715;
    public static int black_77 = 2131099716;
    public static int black_7f = 2131099717;
    public static int black_87 = 2131099718;
    public static int black_al12 = 2131099719;
    public static int black_al20 = 2131099720;
    public static int black_al30 = 2131099721;
    public static int black_al4 = 2131099722;
    public static int black_al40 = 2131099723;
    public static int black_al51 = 2131099724;
    public static int black_al52 = 2131099725;
    public static int black_al54 = 2131099726;
    public static int black_al60 = 2131099727;
    public static int black_al7 = 2131099728;
    public static int black_al70 = 2131099729;
    public static int black_al80 = 2131099730;
    public static int black_de = 2131099731;
    public static int blue_30 = 2131099732;
    public static int blue_57 = 2131099733;
    public static int blue_63 = 2131099734;
    /**
     * blue_63 ends at entry 0x56 and cc starts at 0x65. Entries of this type in that gap are not
     * listed in this class.
     */
    public static int cc = 2131099749;
    public static int colorAccent = 2131099751;
    public static int colorPrimary = 2131099752;
    public static int colorPrimaryDark = 2131099753;
    public static int common_white = 2131099754;
    public static int contents_text = 2131099755;
    public static int dialog_black_22 = 2131099797;
    public static int dialog_black_55 = 2131099798;
    public static int dialog_gray_bd = 2131099799;
    public static int dialog_primary = 2131099800;
    public static int dialog_white_30 = 2131099801;
    public static int divide_gray_d4 = 2131099806;
    public static int encode_view = 2131099807;
    public static int gray_58 = 2131099812;
    public static int gray_62 = 2131099813;
    public static int gray_6d = 2131099814;
    public static int gray_7a = 2131099815;
    public static int gray_82 = 2131099816;
    public static int gray_88 = 2131099817;
    public static int gray_89 = 2131099818;
    public static int gray_8e = 2131099819;
    public static int gray_8f = 2131099820;
    public static int gray_95 = 2131099821;
    public static int gray_99 = 2131099822;
    public static int gray_9a = 2131099823;
    public static int gray_9b = 2131099824;
    public static int gray_a8 = 2131099825;
    public static int gray_aa = 2131099826;
    public static int gray_b0 = 2131099827;
    public static int gray_b2 = 2131099828;
    public static int gray_bc = 2131099829;
    public static int gray_bd = 2131099830;
    public static int gray_bdbec4 = 2131099831;
    public static int gray_bottom_line = 2131099832;
    public static int gray_btn = 2131099833;
    public static int gray_c3 = 2131099834;
    public static int gray_c6 = 2131099835;
    public static int gray_c8 = 2131099836;
    public static int gray_cc = 2131099837;
    public static int gray_d6 = 2131099838;
    public static int gray_d6d6ef = 2131099839;
    public static int gray_d9 = 2131099840;
    public static int gray_da = 2131099841;
    public static int gray_dd = 2131099842;
    public static int gray_de = 2131099843;
    public static int gray_df = 2131099844;
    public static int gray_e0 = 2131099845;
    public static int gray_e1 = 2131099846;
    public static int gray_e4 = 2131099847;
    public static int gray_e5 = 2131099848;
    public static int gray_e8 = 2131099849;
    public static int gray_e9 = 2131099850;
    public static int gray_eb = 2131099851;
    public static int gray_ec = 2131099852;
    public static int gray_ed = 2131099853;
    public static int gray_ee = 2131099854;
    public static int gray_ef = 2131099855;
    public static int gray_f0 = 2131099856;
    public static int gray_f2 = 2131099857;
    public static int gray_f3 = 2131099858;
    public static int gray_f4 = 2131099859;
    public static int gray_f5 = 2131099860;
    public static int gray_f6 = 2131099861;
    public static int gray_f8 = 2131099862;
    public static int gray_f9 = 2131099863;
    public static int gray_text = 2131099864;
    public static int gray_text_a7 = 2131099865;
    public static int gray_top_line = 2131099866;
    public static int green_00 = 2131099867;
    public static int green_17 = 2131099868;
    public static int grgray = 2131099869;
    public static int h_divider_line_color = 2131099870;
    public static int header = 2131099871;
    public static int help_button_view = 2131099872;
    public static int help_view = 2131099873;
    /**
     * Here the order follows character codes, not reading order. '2' sorts before '_', so
     * ic_launcher2_background gets the lower ID.
     */
    public static int ic_launcher2_background = 2131099877;
    public static int ic_launcher_background = 2131099878;
    public static int orange_d0 = 2131099970;
    public static int orange_ff9d = 2131099971;
    public static int possible_result_points = 2131099981;
    public static int primary = 2131099982;
    public static int primary_dark = 2131099983;
    public static int purple_8e = 2131099992;
    public static int red = 2131099994;
    public static int red_fd = 2131099995;
    public static int red_ff = 2131099996;
    public static int result_image_border = 2131099997;
    public static int result_minor_text = 2131099998;
    public static int result_points = 2131099999;
    public static int result_text = 2131100000;
    public static int result_view = 2131100001;
    public static int sbc_header_text = 2131100008;
    public static int sbc_header_view = 2131100009;
    public static int sbc_layout_view = 2131100010;
    public static int sbc_list_item = 2131100011;
    public static int sbc_page_number_text = 2131100012;
    public static int sbc_snippet_text = 2131100013;
    public static int shadow_gray = 2131100018;
    public static int shadow_purple = 2131100019;
    public static int share_text = 2131100020;
    public static int share_view = 2131100021;
    public static int status_text = 2131100022;
    public static int status_view = 2131100023;
    public static int tab_main_text = 2131100031;
    public static int tab_main_text_hl = 2131100032;
    public static int text_color_white = 2131100035;
    public static int text_gray_2d = 2131100036;
    public static int text_gray_b5 = 2131100037;
    public static int toolbar_bg = 2131100039;
    public static int toolbar_text_color = 2131100040;
    /**
     * trans and transparent have different IDs, so one cannot stand in for the other in an
     * equality check.
     */
    public static int trans = 2131100043;
    public static int transparent = 2131100045;
    public static int v_divider_line_color = 2131100048;
    public static int viewfinder_frame = 2131100051;
    public static int viewfinder_laser = 2131100052;
    public static int viewfinder_mask = 2131100053;
    public static int white = 2131100055;
    public static int white_54 = 2131100056;
    public static int white_75 = 2131100057;
    public static int white_al10 = 2131100058;
    public static int white_al20 = 2131100059;
    public static int white_al25 = 2131100060;
    public static int white_al30 = 2131100061;
    public static int white_al40 = 2131100062;
    public static int white_al50 = 2131100063;
    public static int white_al60 = 2131100064;
    public static int white_al7 = 2131100065;
    public static int white_al70 = 2131100066;
    public static int white_al80 = 2131100067;
    public static int white_ba = 2131100068;
    public static int white_bg = 2131100069;
    public static int white_f2 = 2131100070;
    public static int white_f5f5 = 2131100071;
    public static int white_f8 = 2131100072;
    public static int white_fa = 2131100073;
    public static int white_main = 2131100074;
}
public static final class dimen {
    /**
     * 2131165594 = 0x7F07019A. Turn it into pixels with getDimensionPixelSize; the field itself is
     * not a size.
     */
    public static int status_bar_height = 2131165594;
    public static int title_bar_content_margin_top = 2131165607;
    public static int title_bar_height = 2131165608;
}
/**
 * Type 0x08: back_black is 2131230826 = 0x7F08006A.
 */
public static final class drawable {
    public static int back_black = 2131230826;
    public static int bg_black_al54_15dp = 2131230836;
    public static int bg_img_brain_white = 2131230837;
    public static int bg_indeteminate = 2131230838;
    public static int bg_progress = 2131230839;
    public static int bg_red_ed_to_f9_linear_18dp = 2131230840;
    public static int bg_update = 2131230841;
    public static int bg_update_top = 2131230842;
    public static int circle_border_gray = 2131230851;
    public static int circle_red_border_white_1dp = 2131230852;
    public static int circle_red_primary = 2131230853;
    public static int common_popup_down_1 = 2131230854;
    public static int dialog_bg_border_gray_4dp = 2131230860;
    /**
     * dialog_bg_common also exists in R$mipmap with a different ID. The class you pick decides
     * which resource folder is read.
     */
    public static int dialog_bg_common = 2131230861;
    public static int dialog_btn_purple = 2131230862;
    public static int dialog_btn_purple25 = 2131230863;
    public static int dialog_btn_shadow20 = 2131230864;
    public static int dialog_btn_white = 2131230865;
    public static int dialog_close = 2131230866;
    public static int dialog_color_bg_common = 2131230867;
    public static int dimg_100_100 = 2131230868;
    public static int http_empty = 2131230875;
    public static int ic_app_back_black = 2131230876;
    public static int ic_update_close = 2131230898;
    public static int icon_float_back = 2131230899;
    public static int img_avatar_default = 2131230901;
    public static int launch3 = 2131230908;
    public static int launch_app_icon = 2131230909;
    public static int launch_bg_icon = 2131230911;
    public static int layer_start_bg = 2131230912;
    public static int my_progress_bar = 2131230933;
    public static int popup_bg = 2131230984;
    public static int scan_light = 2131230986;
    /**
     * shadow_bottom, shadow_left and shadow_right share their names with attributes in R$attr. The
     * type byte keeps the IDs apart: 0x7F08... here, 0x7F04... there. Mixing the two classes gives
     * a valid-looking int that points at the wrong kind of resource.
     */
    public static int shadow_bottom = 2131230990;
    public static int shadow_left = 2131230991;
    public static int shadow_right = 2131230992;
    public static int shape_eeeeee_20dp = 2131230993;
    public static int shape_ff644a_to_ff7e60_20dp = 2131230995;
    public static int shape_pop_top1 = 2131230996;
    public static int shape_pop_top2 = 2131230997;
    public static int shape_shadow_black = 2131230998;
    public static int shape_white_bottom_10dp = 2131230999;
    public static int start_bg = 2131231000;
    public static int toolbar_overflow = 2131231009;
    public static int update_img_bg = 2131231013;
    public static int update_img_bg_top = 2131231014;
}
/**
 * View IDs, type 0x09: all is 2131296354 = 0x7F090062. Each name maps to a single integer across
 * the app. Two layouts that both declare an ID such as tv_title therefore share it, and
 * findViewById returns the first match in the tree it searches. Because the fields are not final,
 * a click handler cannot switch over them and must compare with if/else.
 */
public static final class id {
    public static int all = 2131296354;
    public static int auto_focus = 2131296381;
    public static int bottom = 2131296394;
    public static int bottom_lay = 2131296397;
    public static int btn_neg = 2131296427;
    public static int btn_pos = 2131296429;
    public static int center_layout = 2131296453;
    public static int common_web = 2131296480;
    public static int content_header = 2131296492;
    public static int content_ptr = 2131296494;
    public static int content_rv = 2131296495;
    /**
     * decode, decode_failed and the other entries through search_book_contents_succeeded are only
     * ID values here. Any code that uses them as codes must compare against these fields and not
     * against copied numbers.
     */
    public static int decode = 2131296519;
    public static int decode_failed = 2131296520;
    public static int decode_succeeded = 2131296521;
    public static int encode_failed = 2131296567;
    public static int encode_succeeded = 2131296568;
    public static int et_input = 2131296582;
    public static int fl_zxing_container = 2131296608;
    public static int float_frame_lay = 2131296610;
    public static int input_lay = 2131296665;
    public static int iv_bg = 2131296681;
    public static int iv_close = 2131296684;
    public static int iv_empty = 2131296689;
    public static int iv_icon = 2131296693;
    public static int iv_top = 2131296710;
    public static int lLayout_bg = 2131296716;
    public static int launch_product_query = 2131296726;
    public static int left = 2131296731;
    public static int left_lay = 2131296733;
    public static int my_system_bar = 2131296845;
    public static int neg_lay = 2131296856;
    public static int photo_viewer = 2131296907;
    public static int pos_lay = 2131296915;
    public static int preview_view = 2131296920;
    public static int progress_bar = 2131296922;
    public static int progress_lay = 2131296925;
    public static int quit = 2131296929;
    public static int refresh_layout = 2131296938;
    public static int restart_preview = 2131296943;
    public static int return_scan_result = 2131296944;
    public static int right = 2131296946;
    public static int right_lay = 2131296949;
    public static int root = 2131296953;
    public static int search_book_contents_failed = 2131296975;
    public static int search_book_contents_succeeded = 2131296976;
    public static int shadow_lay = 2131296993;
    public static int titlebar_bg = 2131297093;
    public static int titlebar_left_btn = 2131297094;
    public static int titlebar_left_txt = 2131297095;
    public static int titlebar_right_btn = 2131297096;
    public static int titlebar_right_txt = 2131297097;
    public static int titlebar_title_icon = 2131297098;
    public static int titlebar_title_txt = 2131297099;
    public static int toolbar_layout = 2131297106;
    public static int top_lay = 2131297110;
    public static int top_line = 2131297111;
    public static int tv_bottom_text = 2131297149;
    public static int tv_content = 2131297159;
    public static int tv_empty = 2131297171;
    public static int tv_empty_trans = 2131297172;
    public static int tv_forget_pass = 2131297180;
    public static int tv_ignore = 2131297185;
    public static int tv_progress = 2131297226;
    public static int tv_reset_pass = 2131297239;
    public static int tv_title = 2131297251;
    public static int tv_update = 2131297262;
    public static int txt_msg = 2131297276;
    public static int txt_sub_title = 2131297277;
    public static int txt_title = 2131297278;
    public static int viewPager = 2131297304;
    public static int viewfinder_view = 2131297315;
    public static int vp_bottom_lay = 2131297318;
    public static int vp_top_lay = 2131297319;
    public static int web_progress = 2131297325;
}
/**
 * Layout IDs, type 0x0C: activity_simple_list is 2131492914 = 0x7F0C0032. They belong in
 * setContentView or LayoutInflater.inflate. They will never match a view in findViewById.
 */
public static final class layout {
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
/**
 * Type 0x0D: base_activity_bg is 2131558405 = 0x7F0D0005.
 */
public static final class mipmap {
    public static int base_activity_bg = 2131558405;
    public static int dialog_bg_common = 2131558407;
    public static int pd_manage_money = 2131558424;
}
public static final class raw {
    /**
     * 2131689472 = 0x7F0F0000, the first raw entry. openRawResource reads its bytes.
     */
    public static int beep = 2131689472;
}
/**
 * String IDs, type 0x10: app_name is 2131755047 = 0x7F100027. Resolve them with getString.
 * Appending the field itself to text inserts the decimal ID, not the string.
 */
public static final class string {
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
/**
 * Style IDs, type 0x11: AppBaseTheme is 2131820556 = 0x7F11000C. Uppercase names sort before
 * lowercase, so all tv_ styles come after the themes. A style declared with dots in XML, such as
 * Widget.ActionBar.Title, appears here with underscores.
 */
public static final class style {
    public static int AppBaseTheme = 2131820556;
    public static int BaseDialog = 2131820778;
    public static int Circle_Pop = 2131820782;
    public static int DialogFadeAnimation = 2131820783;
    public static int Dialog_Activity = 2131820785;
    public static int FeelyouWindowAnimTheme = 2131820789;
    public static int MenuTextStyle = 2131820803;
    public static int MySettingItem = 2131820804;
    public static int NoSwipeTheme = 2131820805;
    public static int RoundedStyle = 2131820821;
    public static int SwipeBackLayout = 2131820861;
    public static int WBCAppTheme = 2131821086;
    public static int Widget_ActionBar = 2131821087;
    public static int Widget_ActionBar_Title = 2131821088;
    public static int tv_black22_12sp = 2131821301;
    public static int tv_black22_13sp = 2131821302;
    public static int tv_black22_13sp_bold = 2131821303;
    public static int tv_black22_14sp = 2131821304;
    public static int tv_black22_14sp_bold = 2131821305;
    public static int tv_black22_15sp = 2131821306;
    public static int tv_black22_16sp_bold = 2131821307;
    public static int tv_black22_17sp_bold = 2131821308;
    public static int tv_black22_18sp_bold = 2131821309;
    public static int tv_black22_20sp_bold = 2131821310;
    public static int tv_black22_22sp_bold = 2131821311;
    public static int tv_black22_24sp_bold = 2131821312;
    public static int tv_black22_26sp_bold = 2131821313;
    public static int tv_black66_10sp = 2131821314;
    public static int tv_black66_11sp = 2131821315;
    public static int tv_black66_12sp = 2131821316;
    public static int tv_black66_13sp = 2131821317;
    public static int tv_black66_14sp = 2131821318;
    public static int tv_black66_15sp = 2131821319;
    public static int tv_black66_16sp = 2131821320;
    public static int tv_black_10sp = 2131821321;
    public static int tv_black_13sp = 2131821322;
    public static int tv_black_13sp_bold = 2131821323;
    public static int tv_black_14sp_bold = 2131821324;
    public static int tv_black_15sp = 2131821325;
    public static int tv_black_15sp_bold = 2131821326;
    public static int tv_black_16sp_bold = 2131821327;
    public static int tv_black_20sp_bold = 2131821328;
    public static int tv_gray99_12sp = 2131821329;
    public static int tv_gray99_12sp_bold = 2131821330;
    public static int tv_white_12sp = 2131821331;
    public static int tv_white_14sp = 2131821332;
    public static int tv_white_15sp = 2131821333;
    public static int tv_white_16sp_bold = 2131821334;
    public static int tv_white_18sp_bold = 2131821335;
    public static int tv_white_20sp_bold = 2131821336;
}
public static final class styleable {
    /**
     * These are indices into the arrays below. Index 2 of SwipeBackLayout holds 2130969568, which
     * is R$attr.shadow_bottom.
     */
    public static int SwipeBackLayout_edge_flag = 0;
    public static int SwipeBackLayout_edge_ratio = 1;
    public static int SwipeBackLayout_shadow_bottom = 2;
    public static int SwipeBackLayout_shadow_left = 3;
    public static int SwipeBackLayout_shadow_right = 4;
    public static int ViewfinderView_inner_corner_color = 0;
    public static int ViewfinderView_inner_corner_length = 1;
    public static int ViewfinderView_inner_corner_width = 2;
    public static int ViewfinderView_inner_height = 3;
    public static int ViewfinderView_inner_margintop = 4;
    public static int ViewfinderView_inner_scan_bitmap = 5;
    public static int ViewfinderView_inner_scan_iscircle = 6;
    public static int ViewfinderView_inner_scan_speed = 7;
    public static int ViewfinderView_inner_width = 8;
    /**
     * Values rise in ID order. obtainStyledAttributes returns them in this same order, so an index
     * constant and its array slot must change together.
     */
    public static int[] SwipeBackLayout = new int[]{2130968937, 2130968938, 2130969568, 2130969569, 2130969570};
    public static int[] ViewfinderView = new int[]{2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121};
}
}
