package com.telrezo.app.commonlib;

/**
 * Attribute IDs, e.g. 0x7F040002. The edge_, shadow_ and inner_ values reappear in order inside
 * the R$styleable arrays and must stay equal to them.
 */
public final class R$attr {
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
