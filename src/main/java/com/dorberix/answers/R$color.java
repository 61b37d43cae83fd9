package com.dorberix.answers;

/**
 * Color resource ids, one constant per color. Each value must match the packaged resource table.
 * Because these are compile-time constants, code that uses them keeps the old number until it is
 * rebuilt.
 */
public final class R$color {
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

  public static final int color_888888 = 0x7f050064;

  public static final int color_bebebe = 0x7f050088;

  public static final int color_black_50 = 0x7f050089;

  public static final int color_e8e8e8 = 0x7f050090;

  public static final int color_f3f3f3 = 0x7f050093;

  public static final int color_f6f6f6 = 0x7f050095;

  public static final int color_f7ff34 = 0x7f050096;

  public static final int color_f8564a = 0x7f050098;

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
  private R$color() {}
}
