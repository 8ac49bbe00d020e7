/*
 * Holds raw typography constants: text sizes and line heights as Compose sp TextUnit values in
 * packed long form, plus FontWeight instances. KdsFontWeights and KdsTextStyles read them, and
 * Java initializes this class on the first such read.
 */
package com.raltefen.kds.globals;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;

import org.jetbrains.annotations.NotNull;

/**
 * Raw typography tokens. Each name carries the number passed to TextUnitKt.getSp (n.sp), so textSize14 and
 * lineHeight14 come from the same call. FontWeight accepts only 1 to 1000.
 */
public final class KdsTypographyTokens {
    /**
     * Each is stored as a long in the packed TextUnit form, so handle it through TextUnit APIs;
     * the raw long is not the sp number.
     */
    public static final long textSize11 = TextUnitKt.getSp(11);
    public static final long textSize12 = TextUnitKt.getSp(12);
    public static final long textSize13 = TextUnitKt.getSp(13);
    public static final long textSize14 = TextUnitKt.getSp(14);
    public static final long textSize16 = TextUnitKt.getSp(16);
    public static final long textSize18 = TextUnitKt.getSp(18);
    public static final long textSize20 = TextUnitKt.getSp(20);
    public static final long textSize24 = TextUnitKt.getSp(24);
    public static final long textSize28 = TextUnitKt.getSp(28);
    public static final long textSize32;
    public static final long textSize36;
    public static final long textSize60;

    /**
     * fontWeight400 is Compose's normal weight, while 450, 550 and 750 fall between its standard
     * steps of one hundred.
     */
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

    /**
     * These are blank finals, and the static block below must assign each of them exactly once.
     */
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
        TextUnitKt.getSp(30);
        textSize32 = TextUnitKt.getSp(32);
        textSize36 = TextUnitKt.getSp(36);
        TextUnitKt.getSp(40);
        textSize60 = TextUnitKt.getSp(60);
        new FontWeight(300);
        new FontWeight(350);
        fontWeight400 = new FontWeight(400);
        fontWeight450 = new FontWeight(450);
        new FontWeight(500);
        fontWeight550 = new FontWeight(550);
        new FontWeight(700);
        fontWeight750 = new FontWeight(750);
        fontWeight800 = new FontWeight(800);
        lineHeight14 = TextUnitKt.getSp(14);
        lineHeight16 = TextUnitKt.getSp(16);
        lineHeight18 = TextUnitKt.getSp(18);
        lineHeight20 = TextUnitKt.getSp(20);
        lineHeight24 = TextUnitKt.getSp(24);
        lineHeight28 = TextUnitKt.getSp(28);
        lineHeight30 = TextUnitKt.getSp(30);
        lineHeight32 = TextUnitKt.getSp(32);
        lineHeight36 = TextUnitKt.getSp(36);
        TextUnitKt.getSp(38);
        lineHeight40 = TextUnitKt.getSp(40);
        lineHeight64 = TextUnitKt.getSp(64);
    }
}
