/*
 * Resolves the PlayerPalette a player is drawn with in the arena. A card resolves through its
 * colors. When colors exist, their dark variant wins. Otherwise a fixed home or away palette is
 * built from the theme. The functions are @Composable because the fallback reads
 * KdsTheme.colorPalette, so callers must be inside composition.
 */
package arena.presentation.models

import androidx.compose.runtime.Composable
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.ColorPalette

internal object ArenaSideColors {

    @Composable
    fun forPlayerCard(playerCard: PlayerCardUIModel?, side: ArenaSide): PlayerPalette {
        // A null card and a card whose colors are null both reach the side fallback.
        return forPlayerColors(playerCard?.colors, side)
    }

    @Composable
    fun forPlayerColors(colors: PlayerColorsUIModel?, side: ArenaSide): PlayerPalette {
        // Player colors always use the dark palette; the side fallback applies only when no colors are given.
        return colors?.dark?.toPlayerPalette()
            ?: fallbackForSide(side)
    }

    @Composable
    private fun fallbackForSide(side: ArenaSide): PlayerPalette {
        return when (side) {
            ArenaSide.AWAY -> PlayerPalette(
                ColorPalette.awayPrimary,
                ColorPalette.awaySecondary,
                KdsTheme.colorPalette.text.semantic.accent,
            )

            // NONE shares the home palette, so a player with no side and no colors looks like a
            // home player.
            ArenaSide.HOME, ArenaSide.NONE -> PlayerPalette(
                ColorPalette.homePrimary,
                ColorPalette.homeSecondary,
                KdsTheme.colorPalette.homeSemantic().badge.tint,
            )
        }
    }
}
