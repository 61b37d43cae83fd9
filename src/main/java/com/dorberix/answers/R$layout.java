package com.dorberix.answers;

/**
 * Layout resource ids for inflating screens and list items. Values are inlined where used, so a
 * changed id takes effect only once those users are rebuilt. Each must match an entry in the
 * packaged resources.
 */
public final class R$layout {
  public static final int activity_anchor_answer = 0x7f0b001c;

  public static final int activity_answer = 0x7f0b001d;

  public static final int activity_answer_type = 0x7f0b001e;

  public static final int activity_app_advert_splash = 0x7f0b001f;

  public static final int activity_call_us_activity = 0x7f0b0021;

  public static final int activity_feedback = 0x7f0b0022;

  public static final int activity_main = 0x7f0b0024;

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

  public static final int view_notification_type_0 = 0x7f0b00b6;

  public static final int view_notification_type_1 = 0x7f0b00b7;

  private R$layout() {}
}
