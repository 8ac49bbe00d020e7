package com.selrinix.casino.ui.composables.common;

import androidx.camera.core.x0;
import androidx.compose.ui.text.d1;

import com.raltefen.kds.globals.KdsFontFamilies;
import com.raltefen.kds.globals.KdsTypographyTokens;

import org.jetbrains.annotations.NotNull;

/**
 * Fixed Ubuntu text styles; the name encodes the font size in sp, e.g. body14 is 14 sp with 16 sp
 * line height.
 */
public final class CasinoTypography {
  @NotNull
  public static final d1 label10;
  @NotNull
  public static final d1 label9;
  @NotNull
  public static final d1 body11;
  @NotNull
  public static final d1 body14;
  @NotNull
  public static final d1 title14;
  @NotNull
  public static final d1 caption10;
  @NotNull
  public static final d1 footnote11;

  static {
    // The last argument is the default bitmask for the unset parameters; all styles share it.
    label10 = new d1(0L, x0.l(10), KdsTypographyTokens.fontWeight750, null, KdsFontFamilies.ubuntuFontFamily, 0L, 0L, 0, x0.l(12), null, null, 16646105);

    label9 = new d1(0L, x0.l(9), KdsTypographyTokens.fontWeight750, null, KdsFontFamilies.ubuntuFontFamily, 0L, 0L, 0, x0.l(12), null, null, 16646105);

    body11 = new d1(0L, x0.l(11), KdsTypographyTokens.fontWeight450, null, KdsFontFamilies.ubuntuFontFamily, 0L, 0L, 0, x0.l(12), null, null, 16646105);

    body14 = new d1(0L, x0.l(14), KdsTypographyTokens.fontWeight450, null, KdsFontFamilies.ubuntuFontFamily, 0L, 0L, 0, x0.l(16), null, null, 16646105);

    title14 = new d1(0L, x0.l(14), KdsTypographyTokens.fontWeight750, null, KdsFontFamilies.ubuntuFontFamily, 0L, 0L, 0, x0.l(16), null, null, 16646105);

    caption10 = new d1(0L, x0.l(10), KdsTypographyTokens.fontWeight450, null, KdsFontFamilies.ubuntuFontFamily, 0L, 0L, 0, x0.l(12), null, null, 16646105);

    footnote11 = new d1(0L, x0.l(11), KdsTypographyTokens.fontWeight550, null, KdsFontFamilies.ubuntuFontFamily, 0L, 0L, 0, x0.l(12), null, null, 16646105);
  }
}
