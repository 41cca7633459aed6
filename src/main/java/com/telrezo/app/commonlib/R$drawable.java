package com.telrezo.app.commonlib;

/**
 * Type 0x08: back_black is 2131230826 = 0x7F08006A.
 */
public final class R$drawable {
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
