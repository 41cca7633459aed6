package com.telrezo.app.commonlib;

/**
 * Each value is an ID, not a color. actionbar_background_end is 2131099682 = 0x7F060022, so
 * package 0x7F, type 0x06, entry 0x22. Resolve it with ContextCompat.getColor or
 * Resources.getColor before drawing. Passing the field straight to setTextColor or
 * setBackgroundColor compiles, but the ID bits are then painted as an ARGB value.
 */
public final class R$color {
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
