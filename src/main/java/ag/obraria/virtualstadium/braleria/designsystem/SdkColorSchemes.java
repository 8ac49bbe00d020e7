/*
 * Builds a Material 3 ColorScheme from five caller colors plus fixed ColorPalette constants. An
 * int bit mask can swap any of the five for a palette default. Every other color slot is
 * hard-wired, and the last twelve slots all get the unspecified color from JavaComposeBridge.
 */
package ag.obraria.virtualstadium.braleria.designsystem;

import obraria.virtualstadium.braleria.designsystem.color.ColorPalette;

import androidx.compose.material3.ColorScheme;

import arch.compose.JavaComposeBridge;

public final class SdkColorSchemes {
    // Each set bit in defaults replaces the matching argument with its palette color.
    public static ColorScheme colorScheme(long primary, long secondary, long surface, long scrim, long outline, int defaults) {
        // The five mask bits are 1, 32, 2048, 8192 and 1073741824. For example, defaults = 33 sets
        // bits 1 and 32, so primary becomes Amber and secondary becomes Slate while surface, scrim
        // and outline keep the caller's values. Defaults = 0 keeps all five.
        if ((defaults & 1) != 0) {
            primary = ColorPalette.Amber;
        }
        if ((defaults & 32) != 0) {
            secondary = ColorPalette.Slate;
        }
        if ((defaults & 2048) != 0) {
            surface = ColorPalette.Ocean;
        }
        if ((defaults & 8192) != 0) {
            scrim = ColorPalette.Frost;
        }
        if ((defaults & 1073741824) != 0) {
            outline = ColorPalette.Blossom;
        }
        long white = ColorPalette.White;
        long mist = ColorPalette.Mist;
        long overlay = ColorPalette.Overlay;
        long fog = ColorPalette.Fog;
        long snow = ColorPalette.Snow;
        long silver = ColorPalette.Silver;
        long forest = ColorPalette.Forest;
        long teal = ColorPalette.Teal;
        long paper = ColorPalette.Paper;
        long denim = ColorPalette.Denim;
        long black = ColorPalette.Black;
        long lilac = ColorPalette.Lilac;
        long plum = ColorPalette.Plum;
        long ash = ColorPalette.Ash;
        long smoke = ColorPalette.Smoke;
        long indigo = ColorPalette.Indigo;
        long lavender = ColorPalette.Lavender;
        long orchid = ColorPalette.Orchid;
        long pearl = ColorPalette.Pearl;
        long coral = ColorPalette.Coral;
        long sky = ColorPalette.Sky;
        long azure = ColorPalette.Azure;
        long sage = ColorPalette.Sage;
        long onyx = ColorPalette.Onyx;
        long rose = ColorPalette.Rose;
        long snow2 = ColorPalette.Snow2;
        long sand = ColorPalette.Sand;
        long linen = ColorPalette.Linen;
        long cloud = ColorPalette.Cloud;
        long dove = ColorPalette.Dove;
        long fixedColor = JavaComposeBridge.colorUnspecified();
        // Forty-eight colors are passed. Primary fills both the first and twentieth positions, so
        // the caller-driven values cover six positions; thirty come straight from the palette, and
        // fixedColor fills the final twelve.
        return JavaComposeBridge.colorScheme(primary, white, mist, overlay, fog, secondary, snow, silver, forest, teal, paper, surface, denim, scrim, black, lilac, plum, ash, smoke, primary, indigo, lavender, orchid, pearl, coral, sky, azure, sage, onyx, rose, snow2, outline, sand, linen, cloud, dove, fixedColor, fixedColor, fixedColor, fixedColor, fixedColor, fixedColor, fixedColor, fixedColor, fixedColor, fixedColor, fixedColor, fixedColor);
    }
}
