package com.telrezo.app;

/**
 * Generated view ids for the layouts in this module. Layout lookups such as findViewById rely on
 * these values matching the packaged resources, so keep them unchanged.
 */
public final class R$id {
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
