/*
 * Builds composable content lambdas for recommendation cards: a collapsible section with a
 * tappable header and an animated list of events, and a row of player items. The caller owns the
 * expansion state. It passes expanded in and flips it from onClick, while the lambda only reads it
 * and reports header taps.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components.recommendations

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import gr.valdelor.sportsbook.models.field.PlayerUIModel
import gr.valdelor.sportsbook.ui.composables.player.PlayerItem
import gr.valdelor.sportsbook.viewModels.PlayerLineupStat

internal fun recommendationCardLambda(
    content: ArrayList<EventUiModel>,
    onClick: () -> Unit,
    expanded: Boolean,
    label: String,
    onEvent: (Any) -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(horizontal = KdsTheme.semantics.contentPadding)) {
        // The header only toggles the list when there is more than one item
        val hasMultipleItems = remember(content.size) { content.size > 1 }
        // Remembered on hasMultipleItems and onClick, so the Row keeps the same click handler
        // across recompositions. With zero or one item, taps are ignored and onClick is never
        // called.
        val onHeaderClick = remember(hasMultipleItems, onClick) {
            { if (hasMultipleItems) onClick() }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onHeaderClick),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all the width left after the chevron, so a long label is
            // cut to one line with an ellipsis instead of pushing the icon out of the row.
            Text(
                text = label,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = KdsTheme.semantics.contentPadding),
                color = KdsTheme.colorScheme.text.neutral.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.label.medium
            )

            if (hasMultipleItems) {
                // The drawable points up. Expanded keeps it at 0 degrees and collapsed turns it
                // 180 degrees to point down, with animateFloatAsState easing between the two
                // whenever expanded changes.
                val rotation by animateFloatAsState(if (expanded) 0f else 180f)
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_up),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .graphicsLayer(rotationZ = rotation),
                    tint = KdsTheme.colorScheme.icon.neutral.secondary
                )
            }
        }

        // Events List
        AnimatedVisibility(visible = expanded) {
            // Visibility follows expanded alone. The item count only decides whether the header
            // can toggle it.
            GameInfoComposable(events = content, onEvent = onEvent)
        }
    }
}

/**
 * Emits one PlayerItem per player in list order, all sharing the same isSelected flag and
 * modifier. Each stat is looked up by player id, so a null map or an id missing from it passes a
 * null stat.
 */
internal fun playerRowLambda(
    players: List<PlayerUIModel>,
    playerStats: Map<Long, PlayerLineupStat>?,
    isSelected: Boolean,
    modifier: Modifier,
    onPlayerClick: (PlayerUIModel) -> Unit
): @Composable RowScope.() -> Unit = {
    players.forEach { model ->
        val stat = playerStats?.get(model.id)
        PlayerItem(model, stat, isSelected, true, modifier = modifier, onClick = onPlayerClick)
    }
}
