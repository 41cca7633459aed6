package com.telrezo.app.commonlib;

/**
 * View IDs, type 0x09: all is 2131296354 = 0x7F090062. Each name maps to a single integer across
 * the app. Two layouts that both declare an ID such as tv_title therefore share it, and
 * findViewById returns the first match in the tree it searches. Because the fields are not final,
 * a click handler cannot switch over them and must compare with if/else.
 */
public final class R$id {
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
