package com.dorberix.answers;

/**
 * View ids used to find views and to tell clicks apart. Each value must be distinct, because a
 * lookup or a switch on getId() matches by value alone. Two constants sharing a value would make
 * their views indistinguishable.
 */
public final class R$id {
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
  private R$id() {}
}
