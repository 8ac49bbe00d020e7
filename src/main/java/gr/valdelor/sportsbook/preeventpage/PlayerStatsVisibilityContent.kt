/*
 * Shows the player stats dialog inside an animated-visibility scope, but only when the given
 * visibility carries both a player and stats; otherwise it composes nothing.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import gr.valdelor.sportsbook.betcopilot.ui.components.MultiActionThunk
import gr.valdelor.sportsbook.models.field.PlayerStatsDialogVisibility
import gr.valdelor.sportsbook.ui.composables.player.PlayerStatsDialog

/** Animated content that shows the player stats dialog. */
class PlayerStatsVisibilityContent(private val visibility: PlayerStatsDialogVisibility?, private val fragment: PreEventFragment) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        val player = visibility?.player
        val stats = visibility?.stats
        if (player != null && stats != null) {
            // The close callback is remembered per fragment, so recomposition reuses one instance
            // until the fragment changes.
            PlayerStatsDialog(
                player = player,
                stats = stats,
                onCloseClicked = remember(fragment) { MultiActionThunk(fragment, 11) }
            )
        }
    }
}
