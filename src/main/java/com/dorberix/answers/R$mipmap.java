package com.dorberix.answers;

/**
 * Launcher and setting icon ids. They are compile-time constants, inlined at each use.
 */
public final class R$mipmap {
  public static final int ic_launcher = 0x7f0c0018;

  public static final int ic_launcher_round = 0x7f0c0019;

  public static final int icon_setting = 0x7f0c0051;

  private R$mipmap() {}
}
