package com.dorberix.answers;

public final class R {
  private R() {}

  /**
   * Color resource ids, one constant per color. Each value must match the packaged resource table.
   * Because these are compile-time constants, code that uses them keeps the old number until it is
   * rebuilt.
   */
  public static final class color {
    public static final int ban_toumin = 0x7f050021;

    public static final int bg_color_bottom = 0x7f050026;

    public static final int black = 0x7f050027;

    public static final int colorAccent = 0x7f050036;

    public static final int colorPrimary = 0x7f050037;

    public static final int colorPrimaryDark = 0x7f050038;

    public static final int color_0fac09 = 0x7f05003f;

    public static final int color_1fa6ff = 0x7f050043;

    public static final int color_24aeff = 0x7f050045;

    public static final int color_2ab6ff = 0x7f05004a;

    public static final int color_333333 = 0x7f05004c;

    public static final int color_57b51a = 0x7f050058;

    public static final int color_777777 = 0x7f05005f;

    public static final int color_888888 = 0x7f050064;

    public static final int color_bebebe = 0x7f050088;

    public static final int color_black_50 = 0x7f050089;

    public static final int color_e8e8e8 = 0x7f050090;

    public static final int color_f3f3f3 = 0x7f050093;

    public static final int color_f6f6f6 = 0x7f050095;

    public static final int color_f7ff34 = 0x7f050096;

    public static final int color_f8564a = 0x7f050098;

    public static final int color_ff0045 = 0x7f05009c;

    public static final int color_ff5757 = 0x7f05009f;

    public static final int color_ff8800 = 0x7f0500a0;

    public static final int color_ffda82 = 0x7f0500a3;

    public static final int color_text_normal = 0x7f0500a8;

    public static final int color_text_selected = 0x7f0500aa;

    public static final int daohang_clolor = 0x7f0500ac;

    public static final int dialog_background = 0x7f0500d3;

    public static final int home_recycler_back = 0x7f0500f2;

    public static final int index_my_color = 0x7f0500f3;

    public static final int loadfrag_banner = 0x7f0500f5;

    public static final int toolbar_background_color = 0x7f05016c;

    public static final int toolbar_head = 0x7f05016d;

    public static final int toumin = 0x7f050170;

    public static final int toumin_20 = 0x7f050171;

    public static final int transparent = 0x7f050172;

    public static final int tv_check_color = 0x7f05017d;

    public static final int white = 0x7f050181;

    /**
     * Private so this class only holds constants and is never instantiated.
     */
    private color() {}
  }

  /**
   * Drawable resource ids. As constant expressions they are inlined into calling code and can be
   * used as switch labels. Each value must stay unique.
   */
  public static final class drawable {
    public static final int answer_background = 0x7f070180;

    public static final int answer_error_background = 0x7f070181;

    public static final int app_logo = 0x7f070057;

    public static final int app_share = 0x7f070058;

    public static final int bg_bottom = 0x7f07005b;

    public static final int bg_check_item = 0x7f07005f;

    public static final int bg_check_item_false = 0x7f070060;

    public static final int bg_check_item_true = 0x7f070061;

    public static final int bg_csq = 0x7f070062;

    public static final int bg_fhk = 0x7f070068;

    public static final int bg_yj_10_ffab = 0x7f0700a2;

    public static final int bg_yj_4_five = 0x7f0700a3;

    public static final int bg_yj_4_four = 0x7f0700a4;

    public static final int bg_yj_4_noe = 0x7f0700a5;

    public static final int bg_yj_4_six = 0x7f0700a6;

    public static final int bg_yj_4_three = 0x7f0700a7;

    public static final int bg_yj_4_two = 0x7f0700a8;

    public static final int ic_launcher_background = 0x7f070106;

    public static final int ic_launcher_foreground = 0x7f070107;

    public static final int icon_wec_bottom = 0x7f07011e;

    public static final int icon_wec_top = 0x7f07011f;

    private drawable() {}
  }

  /**
   * View ids used to find views and to tell clicks apart. Each value must be distinct, because a
   * lookup or a switch on getId() matches by value alone. Two constants sharing a value would make
   * their views indistinguishable.
   */
  public static final class id {
    /**
     * answer_a to answer_d happen to be consecutive, 0x7f080061 to 0x7f080064, but nothing here
     * keeps them that way. Refer to each by name instead of adding an offset to answer_a.
     */
    public static final int answer_a = 0x7f080061;

    public static final int answer_b = 0x7f080062;

    public static final int answer_c = 0x7f080063;

    public static final int answer_d = 0x7f080064;

    public static final int btn = 0x7f08007c;

    public static final int btn_answer_continue = 0x7f08007d;

    public static final int btn_answer_continue_finsh = 0x7f08007e;

    public static final int btn_express_load = 0x7f080085;

    public static final int btn_feedback = 0x7f080086;

    /**
     * btn_guide_top, btn_listitem_creative, btn_video_know and btn_video_noknow are looked up by
     * name in MainActivity_ViewBinding. Renaming or removing one here breaks that class.
     */
    public static final int btn_guide_top = 0x7f080087;

    public static final int btn_listitem_creative = 0x7f080089;

    public static final int btn_network_accelerate = 0x7f08008b;

    public static final int btn_video_know = 0x7f08008f;

    public static final int btn_video_noknow = 0x7f080090;

    public static final int cdv_correct_answer = 0x7f080096;

    public static final int center = 0x7f080097;

    public static final int custom_push_notification_icon = 0x7f0800ba;

    public static final int custom_push_notification_text = 0x7f0800bb;

    public static final int custom_push_notification_title = 0x7f0800bc;

    public static final int cv_answer_content = 0x7f0800be;

    public static final int fl_answer_back = 0x7f0800fa;

    public static final int fl_guide_back = 0x7f0800fc;

    public static final int fl_guide_view = 0x7f0800fd;

    public static final int fragment = 0x7f080102;

    public static final int icon_iv = 0x7f080119;

    public static final int img_answer = 0x7f08011e;

    public static final int img_click_close = 0x7f080120;

    public static final int img_func_icon = 0x7f080122;

    public static final int img_header_back = 0x7f080124;

    public static final int img_modle_four = 0x7f080128;

    public static final int img_modle_novel = 0x7f080129;

    public static final int img_modle_one = 0x7f08012a;

    public static final int img_modle_three = 0x7f08012b;

    public static final int img_modle_two = 0x7f08012c;

    public static final int img_red_close = 0x7f08012d;

    public static final int img_red_open = 0x7f08012e;

    public static final int img_setting = 0x7f08012f;

    public static final int iv_listitem_image = 0x7f080139;

    public static final int ly_answer_content = 0x7f08014e;

    public static final int ly_answer_finsh = 0x7f08014f;

    public static final int ly_answer_show = 0x7f080150;

    public static final int ly_answer_tk = 0x7f080151;

    public static final int ly_answer_xe = 0x7f080152;

    public static final int ly_bottom_answers = 0x7f080153;

    public static final int ly_bottom_view = 0x7f080154;

    public static final int ly_click_false = 0x7f080155;

    public static final int ly_click_lmq_copy = 0x7f080156;

    public static final int ly_click_true = 0x7f080157;

    public static final int ly_ending_choice = 0x7f080159;

    public static final int ly_ending_false = 0x7f08015a;

    public static final int ly_ending_true = 0x7f08015b;

    public static final int ly_group_quan = 0x7f08015c;

    public static final int ly_guide_back = 0x7f08015d;

    public static final int ly_red_envelopes_view = 0x7f08015f;

    public static final int ly_video_agree = 0x7f080162;

    public static final int main_pager = 0x7f080163;

    public static final int notification_content = 0x7f080300;

    public static final int notification_logo = 0x7f080301;

    public static final int notification_title = 0x7f080302;

    public static final int refreshLayout = 0x7f0801cb;

    public static final int relative = 0x7f0801cd;

    public static final int relative_content_parent = 0x7f0801ce;

    public static final int rengong = 0x7f0801cf;

    public static final int rl_adv = 0x7f0801d7;

    public static final int rl_adv_back = 0x7f0801d8;

    public static final int rl_answer_type = 0x7f0801d9;

    public static final int rl_back = 0x7f0801da;

    /**
     * Each rl_click_* id gets a click listener in MainActivity_ViewBinding, and they all share
     * onViewClicked. That handler can only tell them apart by the clicked view, such as by these
     * values.
     */
    public static final int rl_click_four = 0x7f0801dc;

    public static final int rl_click_novel = 0x7f0801dd;

    public static final int rl_click_one = 0x7f0801de;

    public static final int rl_click_three = 0x7f0801df;

    public static final int rl_click_two = 0x7f0801e0;

    public static final int rl_wheat_aouponctivity = 0x7f0801e1;

    public static final int rt_feedback = 0x7f0801e4;

    public static final int sc_answer = 0x7f0801e8;

    public static final int shanwu = 0x7f0801fd;

    public static final int smallnotification_content = 0x7f080303;

    public static final int smallnotification_logo = 0x7f080304;

    public static final int smallnotification_title = 0x7f080305;

    public static final int top = 0x7f080252;

    public static final int tv_answer = 0x7f080271;

    public static final int tv_answer_content = 0x7f080272;

    public static final int tv_answer_finsh = 0x7f080273;

    public static final int tv_answer_finsh_false = 0x7f080274;

    public static final int tv_answer_finsh_true = 0x7f080275;

    public static final int tv_answer_id = 0x7f080276;

    public static final int tv_answer_increase = 0x7f080277;

    public static final int tv_answer_reduce = 0x7f080278;

    public static final int tv_answer_show_daan = 0x7f080279;

    public static final int tv_answer_show_tiao = 0x7f08027a;

    public static final int tv_answer_time = 0x7f08027b;

    public static final int tv_answer_title = 0x7f08027c;

    public static final int tv_answer_type_name = 0x7f080309;

    public static final int tv_click_answer = 0x7f080284;

    public static final int tv_click_answer_true = 0x7f080285;

    public static final int tv_click_back_false = 0x7f080286;

    public static final int tv_click_back_true = 0x7f080287;

    public static final int tv_click_continue_answer = 0x7f080288;

    public static final int tv_click_entry_ticket = 0x7f080289;

    public static final int tv_click_item_one = 0x7f08028a;

    public static final int tv_click_item_three = 0x7f08028b;

    public static final int tv_click_item_two = 0x7f08028c;

    public static final int tv_click_prize = 0x7f08028d;

    public static final int tv_click_resurrection_card = 0x7f08028e;

    public static final int tv_click_rule = 0x7f08028f;

    public static final int tv_click_wheatcoupon = 0x7f080290;

    public static final int tv_faslse = 0x7f080295;

    public static final int tv_faslse_reduce = 0x7f080296;

    public static final int tv_guide_content = 0x7f080298;

    public static final int tv_guide_num = 0x7f080299;

    public static final int tv_guide_top = 0x7f08029a;

    public static final int tv_hd_false = 0x7f08029b;

    public static final int tv_hd_true = 0x7f08029c;

    public static final int tv_header_title = 0x7f08029d;

    public static final int tv_item_one = 0x7f08029e;

    public static final int tv_item_two = 0x7f08029f;

    public static final int tv_listitem_ad_title = 0x7f0802a1;

    public static final int tv_lmq_id = 0x7f0802a2;

    public static final int tv_lmq_type = 0x7f0802a3;

    public static final int tv_modle_four = 0x7f0802a6;

    public static final int tv_modle_novel = 0x7f0802a7;

    public static final int tv_modle_one = 0x7f0802a8;

    public static final int tv_modle_three = 0x7f0802a9;

    public static final int tv_modle_two = 0x7f0802aa;

    public static final int tv_newwork_num = 0x7f0802ab;

    public static final int tv_newwork_tips = 0x7f0802ac;

    public static final int tv_quan_num = 0x7f0802b0;

    public static final int tv_subject = 0x7f0802b1;

    public static final int tv_true = 0x7f0802b6;

    public static final int tv_true_plus = 0x7f0802b7;

    public static final int tx_message = 0x7f0802bd;

    public static final int tx_tv = 0x7f0802c5;

    /**
     * Private so this class only holds constants and is never instantiated.
     */
    private id() {}
  }

  /**
   * Layout resource ids for inflating screens and list items. Values are inlined where used, so a
   * changed id takes effect only once those users are rebuilt. Each must match an entry in the
   * packaged resources.
   */
  public static final class layout {
    public static final int activity_anchor_answer = 0x7f0b001c;

    public static final int activity_answer = 0x7f0b001d;

    public static final int activity_answer_type = 0x7f0b001e;

    public static final int activity_app_advert_splash = 0x7f0b001f;

    public static final int activity_call_us_activity = 0x7f0b0021;

    public static final int activity_feedback = 0x7f0b0022;

    public static final int activity_main = 0x7f0b0024;

    public static final int activity_notification = 0x7f0b00c0;

    public static final int activity_setting = 0x7f0b0025;

    public static final int activity_wheat_couponctivity = 0x7f0b0027;

    public static final int activity_wx_user = 0x7f0b0028;

    public static final int fragment_anchor_answer = 0x7f0b004c;

    public static final int fragment_answer_img = 0x7f0b004d;

    public static final int fragment_main_answer = 0x7f0b004e;

    public static final int item_adv_bottom = 0x7f0b0052;

    public static final int item_answer_type = 0x7f0b0053;

    public static final int item_ending_choice = 0x7f0b0054;

    public static final int item_header = 0x7f0b0055;

    public static final int item_list_lmq = 0x7f0b0056;

    public static final int item_network_promotion = 0x7f0b0057;

    public static final int smallnotification = 0x7f0b00c1;

    public static final int view_notification_type_0 = 0x7f0b00b6;

    public static final int view_notification_type_1 = 0x7f0b00b7;

    private layout() {}
  }

  /**
   * Launcher and setting icon ids. They are compile-time constants, inlined at each use.
   */
  public static final class mipmap {
    public static final int ic_launcher = 0x7f0c0018;

    public static final int ic_launcher_round = 0x7f0c0019;

    public static final int icon_setting = 0x7f0c0051;

    private mipmap() {}
  }

  /**
   * Sound resource ids (R.raw), the same values as in baselib's R. Inlined at each use.
   */
  public static final class raw {
    public static final int answer_false = 0x7f0e0000;

    public static final int answer_true = 0x7f0e0001;

    public static final int daojishi = 0x7f0e0002;

    private raw() {}
  }

  /**
   * String resource ids. A value here is only a key. The text lives in the resources and may vary by
   * locale, so code must resolve it, for example with getString, and never use the number itself as
   * text.
   */
  public static final class string {
    public static final int app_name = 0x7f0f001c;

    public static final int app_new_name = 0x7f0f001d;

    public static final int congratulations = 0x7f0f0026;

    public static final int connected = 0x7f0f0027;

    public static final int crazy = 0x7f0f0028;

    public static final int daytask = 0x7f0f0029;

    public static final int fan_three = 0x7f0f0030;

    public static final int feedback = 0x7f0f0031;

    public static final int fra_my_login_ps = 0x7f0f0032;

    public static final int fra_my_try_it = 0x7f0f0033;

    public static final int fra_my_wx_button = 0x7f0f0034;

    public static final int fra_my_wx_login = 0x7f0f0035;

    public static final int fra_my_wx_ps = 0x7f0f0036;

    public static final int game_activity = 0x7f0f0037;

    public static final int game_caicai = 0x7f0f0039;

    public static final int game_chengyu_jielong = 0x7f0f003a;

    public static final int game_circlepan_title = 0x7f0f003c;

    public static final int game_count_shengyu = 0x7f0f003d;

    public static final int game_play_number = 0x7f0f0040;

    public static final int game_smashegg_title = 0x7f0f0042;

    public static final int game_tree = 0x7f0f0044;

    public static final int goto_money = 0x7f0f0046;

    public static final int hello_blank_fragment = 0x7f0f0047;

    public static final int invitation = 0x7f0f004a;

    public static final int invitation_friends = 0x7f0f004b;

    public static final int lianxu_tomorrow_day = 0x7f0f004d;

    public static final int message = 0x7f0f0062;

    public static final int my_money = 0x7f0f0087;

    public static final int network_speed_measurement = 0x7f0f0089;

    public static final int optimization_in_progress = 0x7f0f008d;

    public static final int optimization_tips = 0x7f0f008e;

    public static final int scratch_detection = 0x7f0f0096;

    public static final int select_crash_moneynumber = 0x7f0f0098;

    public static final int tixian_state = 0x7f0f009d;

    public static final int tixian_state_info = 0x7f0f009e;

    public static final int user_id = 0x7f0f00dc;

    /**
     * Private so this class only holds constants and is never instantiated.
     */
    private string() {}
  }

  /**
   * Theme and style ids, inlined at each use like the other resource constants.
   */
  public static final class style {
    public static final int AppTheme = 0x7f100009;

    public static final int SplashThem = 0x7f10015c;

    public static final int Theme_Answers = 0x7f1001c1;

    public static final int s_false = 0x7f100312;

    public static final int s_true = 0x7f100313;

    private style() {}
  }

}
