/*
 * Holds the theme's colours as packed longs from ColorKt.Color and as Color objects boxed from
 * those longs by ComposeColors.boxedColor. Static field initializers and the static block run in
 * textual order. Each boxed grey therefore reads a long declared above it, and the static block,
 * which runs last, can read WhiteColor.
 */
package arch.compose_theme;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import com.raltefen.kds.utils.ComposeColors;

public final class ThemeColors {
    public static final long WhiteColor = ColorKt.Color(4294967295L);
    public static final long PearlColor = ColorKt.Color(4294375673L);
    public static final long CloudColor = ColorKt.Color(4293718001L);
    public static final long MistColor = ColorKt.Color(4292928746L);
    public static final long SilkColor = ColorKt.Color(4290165958L);
    public static final long FogColor = ColorKt.Color(4285101963L);
    /**
     * DoveColor is the one grey with no boxed field below.
     */
    public static final long DoveColor = ColorKt.Color(2751463423L);
    public static final long SteelColor = ColorKt.Color(4282931055L);
    public static final long SlateColor = ColorKt.Color(4281812054L);
    public static final long GraphiteColor = ColorKt.Color(4281153349L);
    public static final long CharcoalColor = ColorKt.Color(4280494902L);
    public static final long InkColor = ColorKt.Color(4280033318L);
    public static final long OnyxColor = ColorKt.Color(4279243801L);
    public static final long BlackColor = ColorKt.Color(4278190080L);
    /**
     * These are assigned in the static block; as blank finals, each must be assigned there exactly
     * once or the class does not compile.
     */
    public static final Color Navy;
    public static final Color Sky;
    public static final Color Blush;
    /**
     * Lavender, Sage and Sand stay packed longs with no boxed form; ClearColor is also boxed, into
     * clear.
     */
    public static final long Lavender;
    public static final long Sage;
    public static final long Sand;
    public static final long ClearColor;
    /** The tint of dark ghost buttons and the colour on it (white, as on dark surfaces), and ClearColor; boxed, so Kotlin reads them as Color. */
    public static final Color tint;
    public static final Color onTint;
    public static final Color clear;
    /** The greys above under the names their Kotlin readers use (boxed, so Kotlin reads them as Color). */
    public static final Color White = (Color) ComposeColors.boxedColor(WhiteColor);
    public static final Color Pearl = (Color) ComposeColors.boxedColor(PearlColor);
    public static final Color Cloud = (Color) ComposeColors.boxedColor(CloudColor);
    public static final Color Mist = (Color) ComposeColors.boxedColor(MistColor);
    public static final Color Silk = (Color) ComposeColors.boxedColor(SilkColor);
    public static final Color Fog = (Color) ComposeColors.boxedColor(FogColor);
    public static final Color Steel = (Color) ComposeColors.boxedColor(SteelColor);
    public static final Color Slate = (Color) ComposeColors.boxedColor(SlateColor);
    public static final Color Graphite = (Color) ComposeColors.boxedColor(GraphiteColor);
    public static final Color Charcoal = (Color) ComposeColors.boxedColor(CharcoalColor);
    public static final Color Ink = (Color) ComposeColors.boxedColor(InkColor);
    public static final Color Onyx = (Color) ComposeColors.boxedColor(OnyxColor);
    public static final Color Black = (Color) ComposeColors.boxedColor(BlackColor);

    static {
        // Some colors are built without being stored.
        ColorKt.Color(4294168851L);
        // Navy, Sky and Blush are boxed straight from ColorKt.Color, with no long field of their
        // own.
        Navy = (Color) ComposeColors.boxedColor(ColorKt.Color(4279986138L));
        Sky = (Color) ComposeColors.boxedColor(ColorKt.Color(4285381119L));
        ColorKt.Color(4282565206L);
        Blush = (Color) ComposeColors.boxedColor(ColorKt.Color(4293939310L));
        Lavender = ColorKt.Color(4290383920L);
        Sage = ColorKt.Color(4288193716L);
        Sand = ColorKt.Color(4291942368L);
        ClearColor = ColorKt.Color(0);
        // tint and onTint are both boxed from WhiteColor, so they hold the same colour value.
        tint = (Color) ComposeColors.boxedColor(WhiteColor);
        onTint = (Color) ComposeColors.boxedColor(WhiteColor);
        // Must stay after the ClearColor assignment, because reading that blank final before it is
        // assigned is a compile error.
        clear = (Color) ComposeColors.boxedColor(ClearColor);
        ColorKt.Color(3089971013L);
    }
}
