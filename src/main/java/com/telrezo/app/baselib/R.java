package com.telrezo.app.baselib;

public final class R {
    public static final class attr {
        public static int dashOrientation = 0x7f04013d;
        public static int dashWidth = 0x7f04013e;
        public static int lineColor = 0x7f0402ad;
        public static int lineHeight = 0x7f0402ae;
        public static int lineWidth = 0x7f0402b0;
    }
    public static final class color {
        public static int home_bottom_bar_tv_color = 0x7f0600e4;
    }
    public static final class drawable {
        public static int base_confirm_bg = 0x7f08006b;
    }
    public static final class id {
        public static int popuplayout = 0x7f090292;
    }
    public static final class layout {
        public static int vw_popup_holder = 0x7f0c00ea;
    }
    public static final class mipmap {
        public static int activity_close = 0x7f0d0000;
        public static int activity_close1 = 0x7f0d0001;
        public static int app_icon = 0x7f0d0004;
        public static int base_card_bg = 0x7f0d0006;
        public static int more_action = 0x7f0d000e;
    }
    public static final class string {
        public static int base_bankcard_length_below3 = 0x7f10002c;
        public static int base_date_friday = 0x7f10002f;
        public static int base_date_friend_days_ago = 0x7f100030;
        public static int base_date_friend_hours_ago = 0x7f100031;
        public static int base_date_friend_justnow = 0x7f100032;
        public static int base_date_friend_minutes_ago = 0x7f100033;
        public static int base_date_friend_months_ago = 0x7f100034;
        public static int base_date_friend_years_ago = 0x7f100035;
        public static int base_date_monday = 0x7f100036;
        public static int base_date_month = 0x7f100037;
        public static int base_date_saturday = 0x7f100038;
        public static int base_date_sunday = 0x7f100039;
        public static int base_date_the_day_before_yesterday = 0x7f10003a;
        public static int base_date_thursday = 0x7f10003b;
        public static int base_date_today = 0x7f10003c;
        public static int base_date_tuesday = 0x7f10003d;
        public static int base_date_wednesday = 0x7f10003e;
        public static int base_date_year = 0x7f10003f;
        public static int base_date_yesterday = 0x7f100040;
        public static int base_file_not_exist = 0x7f100041;
        public static int base_file_open_fail = 0x7f100042;
        public static int base_get_file_size = 0x7f100043;
        public static int base_get_file_size_error = 0x7f100044;
        public static int base_not_set = 0x7f100045;
        public static int base_save_img_fail = 0x7f100047;
        public static int base_save_img_success = 0x7f100048;
        public static int base_ts_request_permission = 0x7f10004a;
        public static int lunar_zodiac_chicken = 0x7f100095;
        public static int lunar_zodiac_cow = 0x7f100096;
        public static int lunar_zodiac_dog = 0x7f100097;
        public static int lunar_zodiac_dragon = 0x7f100098;
        public static int lunar_zodiac_horse = 0x7f100099;
        public static int lunar_zodiac_monkey = 0x7f10009a;
        public static int lunar_zodiac_mouse = 0x7f10009b;
        public static int lunar_zodiac_pig = 0x7f10009c;
        public static int lunar_zodiac_rabbit = 0x7f10009d;
        public static int lunar_zodiac_sheep = 0x7f10009e;
        public static int lunar_zodiac_snake = 0x7f10009f;
        public static int lunar_zodiac_tiger = 0x7f1000a0;
    }
    public static final class styleable {
        public static int DashView_dashOrientation = 0x00000000;
        public static int DashView_dashWidth = 0x00000001;
        public static int DashView_lineColor = 0x00000002;
        public static int DashView_lineHeight = 0x00000003;
        public static int DashView_lineWidth = 0x00000004;
        public static int[] DashView = { 0x7f04013d, 0x7f04013e, 0x7f0402ad, 0x7f0402ae, 0x7f0402b0 };
    }
}
