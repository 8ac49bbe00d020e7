package ag.obraria.virtualstadium.braleria.settings

import ag.obraria.virtualstadium.braleria.designsystem.SdkColorSchemes
import obraria.virtualstadium.braleria.designsystem.color.BetSlipColors
import obraria.virtualstadium.braleria.designsystem.color.CardColors
import obraria.virtualstadium.braleria.designsystem.color.ColorPalette
import obraria.virtualstadium.braleria.designsystem.color.EventMessageColorPalette
import obraria.virtualstadium.braleria.designsystem.color.InsightsColors
import androidx.compose.ui.graphics.Color

/**
 * Builds the default ThemeSettings from SdkColorSchemes and fixed ColorPalette values.
 */
object ThemeSettingsDefaults {
    /**
     * Every argument before flashBetPrematchColorPalette is positional, so it binds to a
     * ThemeSettings parameter only by its place in the list. Adding, removing or reordering a
     * parameter in that constructor shifts every later colour by one. Because the neighbouring
     * slots take values of the same kind, this can still compile while showing the wrong colours.
     * The trailing palettes are named, so they are not affected by order. Each call returns a new
     * ThemeSettings.
     */
    fun createThemeSettings(): ThemeSettings {
        // The scheme is created once and reused for every positional slot and for the CardColors,
        // InsightsColors and BetSlipColors palettes. This keeps all of them derived from the same
        // instance instead of separate calls.
        val colorScheme = SdkColorSchemes.colorScheme()

        // Colour arguments follow the order of ThemeSettings' constructor.
        return ThemeSettings(
            colorScheme,
            ColorPalette.Cloud,
            ColorPalette.Cloud,
            Color.Black,
            Color.White,
            colorScheme.s,
            colorScheme.l,
            Color.Black,
            colorScheme.b,
            ColorPalette.Dove,
            ColorPalette.Dove,
            ColorPalette.Dove,
            ColorPalette.Dove,
            colorScheme.e,
            colorScheme.e,
            Color.Black,
            ColorPalette.Blossom,
            ColorPalette.Blossom,
            ColorPalette.Blossom,
            ColorPalette.Blossom,
            colorScheme.e,
            colorScheme.e,
            colorScheme.s,
            colorScheme.a,
            colorScheme.j,
            Color.Transparent,
            colorScheme.j,
            Color.Transparent,
            colorScheme.w,
            colorScheme.w,
            colorScheme.p,
            colorScheme.s,
            ColorPalette.Blush,
            colorScheme.b,
            colorScheme.a,
            colorScheme.j,
            colorScheme.b,
            colorScheme.i,
            ColorPalette.Dove,
            colorScheme.a,
            Color.White,
            colorScheme.s,
            Color.Black,
            colorScheme.w,
            colorScheme.y,
            colorScheme.y,
            colorScheme.w,
            colorScheme.x,
            ColorPalette.Cream,
            ColorPalette.Orange,
            ColorPalette.Orange,
            ColorPalette.Cream,
            colorScheme.x,
            colorScheme.n,
            ColorPalette.Blossom,
            colorScheme.s,
            colorScheme.q,
            ColorPalette.Blossom,
            colorScheme.s,
            colorScheme.q,
            ColorPalette.PaleRose,
            ColorPalette.Ivory,
            ColorPalette.PaleRose,
            ColorPalette.PaleRose,
            ColorPalette.Ivory,
            ColorPalette.PaleRose,
            ColorPalette.Dove,
            colorScheme.i,
            colorScheme.j,
            colorScheme.b,
            Color.Transparent,
            colorScheme.j,
            colorScheme.b,
            colorScheme.f_3,
            colorScheme.f_3,
            colorScheme.b,
            colorScheme.s,
            colorScheme.s,
            ColorPalette.Rec,
            colorScheme.r,
            colorScheme.q,
            ColorPalette.Blossom,
            ColorPalette.Blossom,
            ColorPalette.Scrim,
            ColorPalette.Dove,
            colorScheme.l,
            colorScheme.l,
            colorScheme.b,
            ColorPalette.Linen,
            colorScheme.A,
            colorScheme.A,
            colorScheme.a,
            Color.White,
            colorScheme.a,
            colorScheme.q,
            colorScheme.l,
            colorScheme.h,
            colorScheme.i,
            Color.White,
            ColorPalette.Gray,
            ColorPalette.Dove,
            colorScheme.l,
            colorScheme.s,
            ColorPalette.LightGray,
            colorScheme.l,
            Color(0xFFE4E3E9),
            Color(0xFF97979D),
            colorScheme.l,
            colorScheme.q,
            colorScheme.s,
            colorScheme.n,
            ColorPalette.Peach,
            flashBetPrematchColorPalette = CardColors.Prematch(colorScheme),
            flashBetLiveColorPalette = CardColors.Live(colorScheme),
            insightsPrematchColors = InsightsColors.InsightsPrematchColors(colorScheme),
            insightsLiveColors = InsightsColors.InsightsLiveColors(colorScheme),
            eventMessageColorPalette = EventMessageColorPalette(
                eventMessageBackground = Color.White,
                eventMessageTextBrighter = Color.Black,
                eventMessageText = Color.Black,
                eventMessageChatBackgroundCurrent = ColorPalette.Azure,
            ),
            betSlipColors = BetSlipColors(colorScheme),
        )
    }
}
