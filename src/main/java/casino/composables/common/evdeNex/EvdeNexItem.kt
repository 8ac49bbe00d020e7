/*
 * Draws one bonus reward card: a tappable header with a circular position badge over its start
 * edge, and a details panel below that expands and collapses. The expanded state comes only from
 * item.reward.isExpanded. Tapping the header just calls onExpand, so the caller must update the
 * item before the panel opens or closes. The panel is EvdeNexPanelDefault inside
 * renderAnimatedWrapper, and the cancel, game, provider, tooltip and error callbacks reach it
 * unchanged.
 */
package casino.composables.common.evdeNex

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import evdeNex.ui.models.BonusCancellationDialogState
import evdeNex.ui.models.BonusRewardUiItem
import evdeNex.ui.models.CancelButtonState
import casino.composables.common.evdeNex.uiModel.StackingContent
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.rewards.ExpandableActiveRewardCard
import androidx.compose.ui.unit.dp

/**
 * The function holds no state of its own, and cancelButtonState and bonusCancellationDialogState
 * are only forwarded to the panel.
 */
@Composable
fun renderItem(
    item: BonusRewardUiItem,
    cancelButtonState: CancelButtonState,
    bonusCancellationDialogState: BonusCancellationDialogState,
    onExpand: () -> Unit,
    onCancelClick: () -> Unit,
    onCancelConfirm: () -> Unit,
    onGameClick: (StackingContent, BonusRewardUiItem) -> Unit,
    onProviderClick: (StackingContent.SingleProvider, BonusRewardUiItem) -> Unit,
    onTooltipClicked: (BonusInfoTooltipType) -> Unit,
    modifier: Modifier = Modifier,
    errorContent: (() -> Unit)?,
) {
    // One shape clips the whole padded column, so the header and the animated panel share the
    // card's rounded corners.
    val shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cornerRadius)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = KdsTheme.getSemanticsLocal().horizontalPadding,
                vertical = KdsTheme.getSemanticsLocal().verticalPadding,
            )
            .clip(shape)
    ) {
        // A Box lets the counter badge overlap the header row rather than sit beside it.
        Box(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    // The header toggles expansion without a ripple indication.
                    .clickable(interactionSource = null, indication = null, onClick = onExpand)
                    .padding(horizontal = KdsTheme.getSemanticsLocal().contentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Gets item.reward.isExpanded, so the header and the panel below switch on the
                // same flag.
                ExpandableActiveRewardCard(
                    item.header,
                    modifier = Modifier.fillMaxWidth().testTag("casinoBonusDetailsHeaderRoot"),
                    item.reward.isExpanded,
                    true,
                )
            }
            // Declared after the Row, so the Box draws the badge on top of the header at its start
            // edge.
            renderItemCounter(item.displayPosition)
        }
        // When isExpanded becomes false, the panel animates out and leaves composition once the
        // exit transition ends.
        renderAnimatedWrapper(
            visible = item.reward.isExpanded,
            modifier = Modifier.testTag("casinoBonusDetailWrapperRoot"),
        ) {
            EvdeNexPanelDefault(
                item,
                cancelButtonState,
                bonusCancellationDialogState,
                onCancelClick,
                onCancelConfirm,
                onGameClick,
                onProviderClick,
                onTooltipClicked,
                errorContent
            )
        }
    }
}

/**
 * Declared on BoxScope because align is only available to children of a Box.
 */
@Composable
fun BoxScope.renderItemCounter(position: Int) {
    // Order matters here: clip comes before background so the fill stays circular, and the border
    // gets its own CircleShape.
    Box(
        modifier = Modifier
            .testTag("casinoBonusItemCounter")
            .align(Alignment.CenterStart)
            .size(size = EvdeNexTokens.Size20.dp)
            .clip(CircleShape)
            .background(KdsTheme.getColorScheme().background.badge.primary.color)
            .border(
                width = KdsTheme.getComponentSemantics().borderWidth,
                color = KdsTheme.getColorScheme().border.badge.color,
                shape = CircleShape
            ),
    ) {
        // One line with an ellipsis, so a position too wide for the fixed-size circle is cut off
        // instead of wrapping.
        Text(
            text = position.toString(),
            modifier = Modifier.testTag("casinoBonusItemCounterText").align(Alignment.Center),
            color = KdsTheme.getColorScheme().text.badge.color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.getSemanticsLocalB().label.small,
        )
    }
}

/**
 * Uses the same horizontal contentPadding as the header row, so the panel lines up under it.
 */
@Composable
fun renderAnimatedWrapper(visible: Boolean, modifier: Modifier, content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = KdsTheme.getSemanticsLocal().contentPadding),
    ) {
        content()
    }
}
