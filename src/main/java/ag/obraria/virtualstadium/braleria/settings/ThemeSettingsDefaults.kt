/*
 * Builds the default theme by first creating one colour scheme from SdkColorSchemes. ThemeSettings
 * is then filled with a long run of positional Color arguments drawn from three sources: roles of
 * that scheme, ColorPalette constants and fixed Compose colours. Named palette objects built from
 * the same scheme follow. UISettingsProvider.createDefault calls createThemeSettings and in turn
 * backs the default value of the static composition local, so this is the theme a composition sees
 * unless a caller provides its own UISettings.
 */
package ag.obraria.virtualstadium.braleria.settings

import ag.obraria.virtualstadium.braleria.designsystem.SdkColorSchemes
import obraria.virtualstadium.braleria.designsystem.color.BetSlipColors
import obraria.virtualstadium.braleria.designsystem.color.CardColors
import obraria.virtualstadium.braleria.designsystem.color.ColorPalette
import obraria.virtualstadium.braleria.designsystem.color.EventMessageColorPalette
import obraria.virtualstadium.braleria.designsystem.color.InsightsColors
import androidx.compose.ui.graphics.Color

/**
 * Holds no state; each call to createThemeSettings builds a new ThemeSettings.
 */
object ThemeSettingsDefaults {
    /**
     * Every positional argument is a Color, so the compiler matches them to ThemeSettings'
     * parameters by position alone; adding, removing or reordering a Color parameter there shifts
     * every later colour here without a compile error. ColorPalette entries pass through toULong
     * into Color's ULong constructor, which takes Compose's packed colour value as is, while the
     * two hex literals near the end use the Long constructor that reads 0xAARRGGBB. The event
     * message colours go the other way, unwrapping Color.White and Color.Black with value.toLong()
     * to sit beside ColorPalette.Azure.
     */
    fun createThemeSettings(): ThemeSettings {
        // The last argument ors five distinct powers of two, so it equals their sum, 1073752097.
        // The resulting scheme is the single source for every colorScheme role below and for the
        // CardColors, InsightsColors and BetSlipColors palettes, which keeps them consistent with
        // the positional colours.
        val colorScheme = SdkColorSchemes.colorScheme(0L, 0L, 0L, 0L, 0L, 1 or 32 or 2048 or 8192 or 1073741824)

        // Colour arguments follow the order of ThemeSettings' constructor.
        return ThemeSettings(
            colorScheme,
            Color(ColorPalette.Cloud.toULong()),
            Color(ColorPalette.Cloud.toULong()),
            Color.Black,
            Color.White,
            colorScheme.onSurfaceVariant,
            colorScheme.tertiaryContainer,
            Color.Black,
            colorScheme.onPrimary,
            Color(ColorPalette.Dove.toULong()),
            Color(ColorPalette.Dove.toULong()),
            Color(ColorPalette.Dove.toULong()),
            Color(ColorPalette.Dove.toULong()),
            colorScheme.inversePrimary,
            colorScheme.inversePrimary,
            Color.Black,
            Color(ColorPalette.Blossom.toULong()),
            Color(ColorPalette.Blossom.toULong()),
            Color(ColorPalette.Blossom.toULong()),
            Color(ColorPalette.Blossom.toULong()),
            colorScheme.inversePrimary,
            colorScheme.inversePrimary,
            colorScheme.onSurfaceVariant,
            colorScheme.primary,
            colorScheme.tertiary,
            Color.Transparent,
            colorScheme.tertiary,
            Color.Transparent,
            colorScheme.error,
            colorScheme.error,
            colorScheme.surface,
            colorScheme.onSurfaceVariant,
            Color(ColorPalette.Blush.toULong()),
            colorScheme.onPrimary,
            colorScheme.primary,
            colorScheme.tertiary,
            colorScheme.onPrimary,
            colorScheme.onSecondaryContainer,
            Color(ColorPalette.Dove.toULong()),
            colorScheme.primary,
            Color.White,
            colorScheme.onSurfaceVariant,
            Color.Black,
            colorScheme.error,
            colorScheme.errorContainer,
            colorScheme.errorContainer,
            colorScheme.error,
            colorScheme.onError,
            Color(ColorPalette.Cream.toULong()),
            Color(ColorPalette.Orange.toULong()),
            Color(ColorPalette.Orange.toULong()),
            Color(ColorPalette.Cream.toULong()),
            colorScheme.onError,
            colorScheme.background,
            Color(ColorPalette.Blossom.toULong()),
            colorScheme.onSurfaceVariant,
            colorScheme.onSurface,
            Color(ColorPalette.Blossom.toULong()),
            colorScheme.onSurfaceVariant,
            colorScheme.onSurface,
            Color(ColorPalette.PaleRose.toULong()),
            Color(ColorPalette.Ivory.toULong()),
            Color(ColorPalette.PaleRose.toULong()),
            Color(ColorPalette.PaleRose.toULong()),
            Color(ColorPalette.Ivory.toULong()),
            Color(ColorPalette.PaleRose.toULong()),
            Color(ColorPalette.Dove.toULong()),
            colorScheme.onSecondaryContainer,
            colorScheme.tertiary,
            colorScheme.onPrimary,
            Color.Transparent,
            colorScheme.tertiary,
            colorScheme.onPrimary,
            colorScheme.secondary,
            colorScheme.secondary,
            colorScheme.onPrimary,
            colorScheme.onSurfaceVariant,
            colorScheme.onSurfaceVariant,
            colorScheme.error,
            colorScheme.surfaceVariant,
            colorScheme.onSurface,
            Color(ColorPalette.Blossom.toULong()),
            Color(ColorPalette.Blossom.toULong()),
            Color(ColorPalette.Scrim.toULong()),
            Color(ColorPalette.Dove.toULong()),
            colorScheme.tertiaryContainer,
            colorScheme.tertiaryContainer,
            colorScheme.onPrimary,
            Color(ColorPalette.Linen.toULong()),
            colorScheme.outline,
            colorScheme.outline,
            colorScheme.primary,
            Color.White,
            colorScheme.primary,
            colorScheme.onSurface,
            colorScheme.tertiaryContainer,
            colorScheme.secondaryContainer,
            colorScheme.onSecondaryContainer,
            Color.White,
            Color(ColorPalette.Gray.toULong()),
            Color(ColorPalette.Dove.toULong()),
            colorScheme.tertiaryContainer,
            colorScheme.onSurfaceVariant,
            Color(ColorPalette.LightGray.toULong()),
            colorScheme.tertiaryContainer,
            Color(0xFFE4E3E9),
            Color(0xFF97979D),
            colorScheme.tertiaryContainer,
            colorScheme.onSurface,
            colorScheme.onSurfaceVariant,
            colorScheme.background,
            Color(ColorPalette.Peach.toULong()),
            flashBetPrematchColorPalette = CardColors.Prematch(colorScheme),
            flashBetLiveColorPalette = CardColors.Live(colorScheme),
            insightsPrematchColorPalette = InsightsColors.InsightsPrematchColors(colorScheme),
            insightsLiveColorPalette = InsightsColors.InsightsLiveColors(colorScheme),
            eventMessageColorPalette = EventMessageColorPalette(
                Color.White.value.toLong(),
                Color.Black.value.toLong(),
                Color.Black.value.toLong(),
                ColorPalette.Azure,
            ),
            betSlipColors = BetSlipColors(colorScheme),
        )
    }
}
