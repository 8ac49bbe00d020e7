/*
 * Holds shared text styles for the casino UI, built once when the class is initialised. Each style
 * comes from the same bridge call, given a first value, a font weight token, the Ubuntu font
 * family and a fourth value. The number in each name matches its first value, so label10 is built
 * from 10 and weight 750.
 */
package com.selrinix.casino.ui.composables.common;

import arch.compose.JavaComposeBridge;
import androidx.camera.core.x0;
import androidx.compose.ui.text.TextStyle;

import com.raltefen.kds.globals.KdsFontFamilies;
import com.raltefen.kds.globals.KdsTypographyTokens;

import org.jetbrains.annotations.NotNull;

public final class CasinoTypography {
  @NotNull
  public static final TextStyle label10;
  @NotNull
  public static final TextStyle label9;
  @NotNull
  public static final TextStyle body11;
  @NotNull
  public static final TextStyle body14;
  @NotNull
  public static final TextStyle title14;
  @NotNull
  public static final TextStyle caption10;
  @NotNull
  public static final TextStyle footnote11;

  static {
    // label10 and label9 differ only in the first value (10 against 9); both use weight 750 and a
    // fourth value of 12.
    label10 = JavaComposeBridge.textStyle(x0.l(10), KdsTypographyTokens.fontWeight750, KdsFontFamilies.ubuntuFontFamily, x0.l(12));

    label9 = JavaComposeBridge.textStyle(x0.l(9), KdsTypographyTokens.fontWeight750, KdsFontFamilies.ubuntuFontFamily, x0.l(12));

    body11 = JavaComposeBridge.textStyle(x0.l(11), KdsTypographyTokens.fontWeight450, KdsFontFamilies.ubuntuFontFamily, x0.l(12));

    // body14 and title14 share the values 14 and 16 and differ only in weight, 450 against 750;
    // caption10 and label10 differ the same way.
    body14 = JavaComposeBridge.textStyle(x0.l(14), KdsTypographyTokens.fontWeight450, KdsFontFamilies.ubuntuFontFamily, x0.l(16));

    title14 = JavaComposeBridge.textStyle(x0.l(14), KdsTypographyTokens.fontWeight750, KdsFontFamilies.ubuntuFontFamily, x0.l(16));

    caption10 = JavaComposeBridge.textStyle(x0.l(10), KdsTypographyTokens.fontWeight450, KdsFontFamilies.ubuntuFontFamily, x0.l(12));

    // footnote11 is the only style that uses weight 550.
    footnote11 = JavaComposeBridge.textStyle(x0.l(11), KdsTypographyTokens.fontWeight550, KdsFontFamilies.ubuntuFontFamily, x0.l(12));
  }
}
