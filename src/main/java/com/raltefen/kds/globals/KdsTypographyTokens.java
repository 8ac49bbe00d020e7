package com.raltefen.kds.globals;

import androidx.camera.core.x0;
import androidx.compose.ui.text.font.FontWeight;

import org.jetbrains.annotations.NotNull;

/**
 * Raw typography tokens. Each name carries the number passed to x0.l, so textSize14 and
 * lineHeight14 come from the same call. FontWeight accepts only 1 to 1000.
 */
public final class KdsTypographyTokens {
    public static final long textSize11 = x0.l(11);
    public static final long textSize12 = x0.l(12);
    public static final long textSize13 = x0.l(13);
    public static final long textSize14 = x0.l(14);
    public static final long textSize16 = x0.l(16);
    public static final long textSize18 = x0.l(18);
    public static final long textSize20 = x0.l(20);
    public static final long textSize24 = x0.l(24);
    public static final long textSize28 = x0.l(28);
    public static final long textSize32;
    public static final long textSize36;
    public static final long textSize60;

    @NotNull
    public static final FontWeight fontWeight400;

    @NotNull
    public static final FontWeight fontWeight450;

    @NotNull
    public static final FontWeight fontWeight550;

    @NotNull
    public static final FontWeight fontWeight750;

    @NotNull
    public static final FontWeight fontWeight800;

    public static final long lineHeight14;
    public static final long lineHeight16;
    public static final long lineHeight18;
    public static final long lineHeight20;
    public static final long lineHeight24;
    public static final long lineHeight28;
    public static final long lineHeight30;
    public static final long lineHeight32;
    public static final long lineHeight36;
    public static final long lineHeight40;
    public static final long lineHeight64;

    static {
        x0.l(30);
        textSize32 = x0.l(32);
        textSize36 = x0.l(36);
        x0.l(40);
        textSize60 = x0.l(60);
        new FontWeight(300);
        new FontWeight(350);
        // fontWeight450 backs mediumFontWeight and fontWeight750 backs boldFontWeight in
        // KdsFontWeights. Changing either here changes those roles too.
        fontWeight400 = new FontWeight(400);
        fontWeight450 = new FontWeight(450);
        new FontWeight(500);
        fontWeight550 = new FontWeight(550);
        new FontWeight(700);
        fontWeight750 = new FontWeight(750);
        fontWeight800 = new FontWeight(800);
        // Line heights use the same conversion as text sizes. KdsTextStyles pairs each size with a
        // larger line height, for example 32 with 40.
        lineHeight14 = x0.l(14);
        lineHeight16 = x0.l(16);
        lineHeight18 = x0.l(18);
        lineHeight20 = x0.l(20);
        lineHeight24 = x0.l(24);
        lineHeight28 = x0.l(28);
        lineHeight30 = x0.l(30);
        lineHeight32 = x0.l(32);
        lineHeight36 = x0.l(36);
        x0.l(38);
        lineHeight40 = x0.l(40);
        lineHeight64 = x0.l(64);
    }
}
