package com.telrezo.app.commonlib;

public final class R$styleable {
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
