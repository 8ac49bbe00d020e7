/*
 * Lays out the markets of one tab as a full-width box with a translucent circular glow, anchored
 * to its end edge, behind a vertical list. The list shows the head-to-head section first when
 * there is one, then one filter bar per player entry. Each player callback gets that player's
 * entry along with the event, so callers know which player it came from. Nothing is drawn when
 * there is neither a head-to-head model nor any player entry.
 */
package arena.presentation.components.markets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.dp
import arena.presentation.models.ArenaHeadToHeadMarketsUiModel
import arena.presentation.models.ArenaMarketRow
import arena.presentation.models.ArenaMarketsUiModel
import arena.presentation.models.ArenaPlayerMarketsUiModel
import com.raltefen.kds.KdsTheme

/**
 * Renders the markets list for the currently-selected tab: the head-to-head
 * section of [ArenaMarketsUiModel.headToHead] when present, followed by the
 * sections of [ArenaMarketsUiModel.players].
 */
@Composable
internal fun MarketTabContent(
    model: ArenaMarketsUiModel,
    shadowColor: Color,
    onHeadToHeadTabSelected: (String) -> Unit,
    onPlayerFilterSelected: (ArenaPlayerMarketsUiModel, ArenaMarketRow) -> Unit,
    modifier: Modifier,
    onMarketSelected: ((ArenaPlayerMarketsUiModel) -> Unit)?,
) {
    val headToHeadMarkets = model.headToHead
    val playersMarkets = model.players

    // Empty state — neither section is populated.
    if (headToHeadMarkets == null && playersMarkets.isEmpty()) return

    // A Box takes the size of its largest child, so the 220dp glow box also sets a minimum height
    // for this box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // Circular glow in the shadow color behind the content.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(220.dp)
                .dropShadow(
                    CircleShape,
                    Shadow(
                        radius = 360.dp,
                        color = shadowColor,
                        spread = 0.dp,
                        alpha = 0.3f,
                    ),
                ),
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.itemSpacing),
        ) {
            // With no head-to-head model but some players, the column holds only the player list,
            // so no leading gap appears.
            if (headToHeadMarkets != null) {
                PlayerMatchupsSection(
                    headToHeadMarkets,
                    onHeadToHeadTabSelected,
                    Modifier,
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.playerListSpacing),
            ) {
                // Keying by player id keeps each filter bar's composition state with its player
                // when entries are reordered, added or removed.
                playersMarkets.forEach { playerEntry ->
                    key(playerEntry.player.id) {
                        // The filter callback closes over playerEntry, so every chosen filter
                        // reaches the caller paired with its player.
                        MarketsFilterBar(
                            playerEntry,
                            { filter -> onPlayerFilterSelected(playerEntry, filter) },
                            null,
                            {
                                // When onMarketSelected is null, this tap does nothing.
                                onMarketSelected?.invoke(playerEntry)
                            },
                        )
                    }
                }
            }
        }
    }
}
