package com.dorberix.answers;

/**
 * Theme and style ids, inlined at each use like the other resource constants.
 */
public final class R$style {
  public static final int AppTheme = 0x7f100009;

  public static final int SplashThem = 0x7f10015c;

  public static final int Theme_Answers = 0x7f1001c1;

  public static final int s_false = 0x7f100312;

  public static final int s_true = 0x7f100313;

  private R$style() {}
}
