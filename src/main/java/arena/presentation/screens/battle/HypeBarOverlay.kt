/*
 * Draws the battle hype bar card as the content of an animated visibility block, with padding and
 * a fixed height of HypeBarHeight. It derives home and away colors from each player's card and
 * dims the hype model when the bar is not active. The current side and a remembered selection
 * callback are passed straight through to HypeBarCard, and the animation scope is not used.
 */
package arena.presentation.screens.battle

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import arena.presentation.components.hypeBar.HypeBarCard
import arena.presentation.models.ArenaSide
import arena.presentation.models.HypeCardUIModel
import arena.presentation.models.PlayerCardUIModel
import arena.presentation.models.sideColors
import com.raltefen.kds.KdsTheme

/**
 * The side value is nullable and handed to the card as is. The onSelect callback receives the
 * ArenaSide that the card reports.
 */
class HypeBarOverlay(
    private val active: Boolean,
    private val hypeState: HypeCardUIModel,
    private val homeStats: PlayerCardUIModel,
    private val awayStats: PlayerCardUIModel,
    private val side: ArenaSide?,
    private val onSelect: (ArenaSide) -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Horizontal padding uses the large spacing and the top uses the medium one. There is no
        // bottom padding, and the height stays fixed whatever the content.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = KdsTheme.spacing.l,
                end = KdsTheme.spacing.l,
                top = KdsTheme.spacing.m
            )
            .height(HypeBarHeight)
        // An inactive hype bar is shown dimmed
        val hype = if (!active) hypeState.withAlpha(0.5f) else hypeState
        // Each player is paired with a fixed side: home stats with HOME and away stats with AWAY.
        val homeColors = sideColors(homeStats, ArenaSide.HOME)
        val awayColors = sideColors(awayStats, ArenaSide.AWAY)
        // The lambda is remembered against onSelect, so HypeBarCard gets the same lambda across
        // recompositions until a new onSelect is passed.
        val onSideSelected = remember(onSelect) {
            { selected: ArenaSide -> onSelect(selected) }
        }
        HypeBarCard(hype, side, homeColors, awayColors, modifier, onSideSelected)
    }
}
