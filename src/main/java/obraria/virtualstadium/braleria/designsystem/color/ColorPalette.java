/*
 * Declares color constants as static long fields, each built once at class load by Compose's
 * ColorKt.Color from a literal. SdkColorSchemes reads its fixed colors and its five defaults from
 * here. Several names share one literal and so one color, which means changing one constant does
 * not change its look-alikes.
 */
package obraria.virtualstadium.braleria.designsystem.color;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorPalette {
    public static final long PaleRose = ColorKt.Color(4294898164L);
    public static final long Cream = ColorKt.Color(4294963173L);
    public static final long Ivory = ColorKt.Color(4293939310L);
    /**
     * Scrim is built from an int literal, so it goes through the Int overload of Color. Every
     * other constant here uses a long literal and the Long overload.
     */
    public static final long Scrim = ColorKt.Color(1073741824);
    public static final long Blush = ColorKt.Color(4294942818L);
    public static final long Orange = ColorKt.Color(4294927872L);
    public static final long Gray = ColorKt.Color(4286084983L);
    /**
     * LightGray repeats Gray's literal, and Amber below repeats Orange's.
     */
    public static final long LightGray = ColorKt.Color(4286084983L);
    public static final long Peach = ColorKt.Color(4294945587L);
    public static final long Amber = ColorKt.Color(4294927872L);
    /**
     * White, Snow, Paper, Frost and Pearl all hold the same literal, so the ColorScheme slots
     * filled from them match.
     */
    public static final long White = ColorKt.Color(4294967295L);
    public static final long Mist = ColorKt.Color(4292076799L);
    public static final long Overlay = ColorKt.Color(4026647439L);
    public static final long Fog = ColorKt.Color(4288858622L);
    public static final long Slate = ColorKt.Color(4281836124L);
    public static final long Snow = ColorKt.Color(4294967295L);
    public static final long Silver = ColorKt.Color(4292338680L);
    public static final long Forest = ColorKt.Color(4279245867L);
    public static final long Teal = ColorKt.Color(4281153349L);
    public static final long Paper = ColorKt.Color(4294967295L);
    public static final long Ocean = ColorKt.Color(4280644324L);
    public static final long Denim = ColorKt.Color(4280685617L);
    public static final long Frost = ColorKt.Color(4294967295L);
    public static final long Black = ColorKt.Color(4278190080L);
    public static final long Lilac = ColorKt.Color(4294507007L);
    public static final long Plum = ColorKt.Color(4279835680L);
    public static final long Ash = ColorKt.Color(4285101963L);
    /**
     * Smoke repeats Ash's literal, Onyx repeats Black's and Rose repeats Lilac's.
     */
    public static final long Smoke = ColorKt.Color(4285101963L);
    public static final long Indigo = ColorKt.Color(4281217077L);
    public static final long Lavender = ColorKt.Color(4293914871L);
    public static final long Orchid = ColorKt.Color(4290386458L);
    public static final long Pearl = ColorKt.Color(4294967295L);
    public static final long Coral = ColorKt.Color(4294957782L);
    public static final long Sky = ColorKt.Color(4282449922L);
    public static final long Azure = ColorKt.Color(4285757311L);
    public static final long Sage = ColorKt.Color(4291217096L);
    public static final long Onyx = ColorKt.Color(4278190080L);
    public static final long Rose = ColorKt.Color(4294507007L);
    public static final long Blossom = ColorKt.Color(4294375673L);
    public static final long Sand = ColorKt.Color(4293388526L);
    public static final long Linen = ColorKt.Color(4294046194L);
    public static final long Cloud = ColorKt.Color(4294112250L);
    public static final long Dove = ColorKt.Color(4292928746L);
    public static final long Snow2 = ColorKt.Color(4292401888L);
}
