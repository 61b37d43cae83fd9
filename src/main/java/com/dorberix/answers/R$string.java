package com.dorberix.answers;

/**
 * String resource ids. A value here is only a key. The text lives in the resources and may vary by
 * locale, so code must resolve it, for example with getString, and never use the number itself as
 * text.
 */
public final class R$string {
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
  private R$string() {}
}
