package com.telrezo.app.commonviewlib;

/**
 * String resource IDs, not text. setText(int) resolves an ID to its string, but concatenating the
 * field into a String inserts its digits, for example "2131755054" for base_confirm.
 */
public final class R$string {
  public static int _xpopup_birthday_title = 2131755008;

  public static int _xpopup_ext_day = 2131755009;

  public static int _xpopup_ext_hours = 2131755010;

  public static int _xpopup_ext_minutes = 2131755011;

  public static int _xpopup_ext_month = 2131755012;

  public static int _xpopup_ext_seconds = 2131755013;

  public static int _xpopup_ext_year = 2131755014;

  public static int app_name = 2131755047;

  public static int base_cancel = 2131755053;

  public static int base_confirm = 2131755054;

  public static int base_notice = 2131755078;

  public static int base_title = 2131755081;

  public static int camera_temp_file_error_easy_photos = 2131755097;

  public static int cancel_easy_photos = 2131755098;

  public static int classic_designer = 2131755103;

  public static int common_forget_psw = 2131755112;

  public static int done_easy_photos = 2131755134;

  public static int edit_easy_photos = 2131755136;

  public static int empty_easy_photos = 2131755137;

  public static int gif_easy_photos = 2131755143;

  public static int gravity_center = 2131755148;

  public static int gravity_left = 2131755149;

  public static int gravity_right = 2131755150;

  public static int msg_no_camera_easy_photos = 2131755246;

  public static int no_photos_easy_photos = 2131755329;

  public static int no_videos_easy_photos = 2131755330;

  public static int original_easy_photos = 2131755333;

  public static int overlay_designer = 2131755334;

  public static int parallax_designer = 2131755335;

  public static int permissions_again_easy_photos = 2131755408;

  public static int permissions_die_easy_photos = 2131755409;

  /**
   * pickerview_ and _xpopup_ext_ each carry their own year, month, day, hours, minutes and seconds
   * strings. Changing one set leaves the other untouched.
   */
  public static int pickerview_cancel = 2131755410;

  public static int pickerview_day = 2131755411;

  public static int pickerview_hours = 2131755412;

  public static int pickerview_minutes = 2131755413;

  public static int pickerview_month = 2131755414;

  public static int pickerview_seconds = 2131755415;

  public static int pickerview_submit = 2131755416;

  public static int pickerview_year = 2131755417;

  public static int picture_selection_easy_photos = 2131755418;

  public static int preview_current_number_easy_photos = 2131755419;

  public static int puzzle_easy_photos = 2131755421;

  public static int select_puzzle_photos = 2131755425;

  public static int selector_action_done_easy_photos = 2131755427;

  public static int selector_easy_photos = 2131755428;

  public static int selector_folder_all_easy_photos = 2131755429;

  public static int selector_folder_all_video_photo_easy_photos = 2131755430;

  public static int selector_folder_video_easy_photos = 2131755431;

  public static int selector_image_size_error_easy_photos = 2131755432;

  public static int selector_image_type_error_easy_photos = 2131755433;

  public static int selector_permission_error_easy_photos = 2131755434;

  public static int selector_preview_easy_photos = 2131755435;

  public static int selector_reach_max_hint_easy_photos = 2131755436;

  public static int selector_reach_max_image_hint_easy_photos = 2131755437;

  public static int selector_reach_max_video_hint_easy_photos = 2131755438;

  public static int selector_single_type_hint_easy_photos = 2131755439;

  /**
   * The header and footer each have a separate entry for every state: failed, finish, pulling,
   * refreshing and release. no_more_data exists only for the footer.
   */
  public static int ssr_footer_failed = 2131755457;

  public static int ssr_footer_finish = 2131755458;

  public static int ssr_footer_no_more_data = 2131755459;

  public static int ssr_footer_pulling = 2131755460;

  public static int ssr_footer_refreshing = 2131755461;

  public static int ssr_footer_release = 2131755462;

  public static int ssr_header_failed = 2131755463;

  public static int ssr_header_finish = 2131755464;

  public static int ssr_header_pulling = 2131755465;

  public static int ssr_header_refreshing = 2131755466;

  public static int ssr_header_release = 2131755467;

  public static int template_easy_photos = 2131755480;

  public static int text_sticker_date_easy_photos = 2131755482;

  public static int text_sticker_easy_photos = 2131755483;

  public static int text_sticker_hint_easy_photos = 2131755484;

  public static int text_sticker_hint_name_easy_photos = 2131755485;

  /**
   * IDs jump from 2131755485 to 2131755797 here. Entries in this class are ordered by name but not
   * contiguous, so never step from one ID to the next by arithmetic.
   */
  public static int video_easy_photos = 2131755797;

  public static int video_selection_easy_photos = 2131755798;
}
