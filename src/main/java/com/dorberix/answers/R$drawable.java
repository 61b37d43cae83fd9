package com.dorberix.answers;

/**
 * Drawable resource ids. As constant expressions they are inlined into calling code and can be
 * used as switch labels. Each value must stay unique.
 */
public final class R$drawable {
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

  private R$drawable() {}
}
