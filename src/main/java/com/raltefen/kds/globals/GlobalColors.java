package com.raltefen.kds.globals;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The global colour steps that BrandColors copies, as packed Compose Color values (a long in
 * Java). The tree gives no values for them, so these are placeholders: a plain grey ramp from
 * light (color01) to dark (color54).
 */
public final class GlobalColors {
    public static final long color01 = ColorKt.Color(0xFFF5F5F5L);
    public static final long color02 = ColorKt.Color(0xFFF1F1F1L);
    public static final long color03 = ColorKt.Color(0xFFEDEDEDL);
    public static final long color04 = ColorKt.Color(0xFFE8E8E8L);
    public static final long color05 = ColorKt.Color(0xFFE4E4E4L);
    public static final long color06 = ColorKt.Color(0xFFE0E0E0L);
    public static final long color07 = ColorKt.Color(0xFFDCDCDCL);
    public static final long color08 = ColorKt.Color(0xFFD8D8D8L);
    public static final long color12 = ColorKt.Color(0xFFC7C7C7L);
    public static final long color13 = ColorKt.Color(0xFFC3C3C3L);
    public static final long color14 = ColorKt.Color(0xFFBFBFBFL);
    public static final long color15 = ColorKt.Color(0xFFBBBBBBL);
    public static final long color16 = ColorKt.Color(0xFFB7B7B7L);
    public static final long color17 = ColorKt.Color(0xFFB3B3B3L);
    public static final long color18 = ColorKt.Color(0xFFAEAEAEL);
    public static final long color25 = ColorKt.Color(0xFF919191L);
    public static final long color26 = ColorKt.Color(0xFF8D8D8DL);
    public static final long color27 = ColorKt.Color(0xFF898989L);
    public static final long color28 = ColorKt.Color(0xFF858585L);
    public static final long color29 = ColorKt.Color(0xFF818181L);
    public static final long color30 = ColorKt.Color(0xFF7D7D7DL);
    public static final long color31 = ColorKt.Color(0xFF797979L);
    public static final long color32 = ColorKt.Color(0xFF757575L);
    public static final long color33 = ColorKt.Color(0xFF707070L);
    public static final long color34 = ColorKt.Color(0xFF6C6C6CL);
    public static final long color35 = ColorKt.Color(0xFF686868L);
    public static final long color36 = ColorKt.Color(0xFF646464L);
    public static final long color37 = ColorKt.Color(0xFF606060L);
    public static final long color38 = ColorKt.Color(0xFF5C5C5CL);
    public static final long color39 = ColorKt.Color(0xFF585858L);
    public static final long color40 = ColorKt.Color(0xFF535353L);
    public static final long color41 = ColorKt.Color(0xFF4F4F4FL);
    public static final long color42 = ColorKt.Color(0xFF4B4B4BL);
    public static final long color43 = ColorKt.Color(0xFF474747L);
    public static final long color44 = ColorKt.Color(0xFF434343L);
    public static final long color45 = ColorKt.Color(0xFF3F3F3FL);
    public static final long color46 = ColorKt.Color(0xFF3B3B3BL);
    public static final long color47 = ColorKt.Color(0xFF363636L);
    public static final long color48 = ColorKt.Color(0xFF323232L);
    public static final long color49 = ColorKt.Color(0xFF2E2E2EL);
    public static final long color50 = ColorKt.Color(0xFF2A2A2AL);
    public static final long color54 = ColorKt.Color(0xFF191919L);
}
