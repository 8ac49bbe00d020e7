/*
 * Adds one lazy-list entry for an active bonus, made of a titled divider, a spacer and then the
 * bonus row drawn by renderItem, which gets the cancel-button and cancellation-dialog states from
 * the screen state. Most handlers are wrapped in lambdas that already hold this item, so
 * renderItem calls them without passing the item back.
 */
package casino.composables.common.evdeNex

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import evdeNex.ui.EvdeNexState
import evdeNex.ui.models.BonusRewardUiItem
import casino.composables.common.evdeNex.bonusDivider.dividerWithTitle
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

internal fun LazyListScope.renderItemContent(
    state: EvdeNexState,
    item: BonusRewardUiItem,
    onBonusClick: (BonusRewardUiItem) -> Unit,
    onEditClick: (BonusRewardUiItem) -> Unit,
    onRemoveClick: (BonusRewardUiItem) -> Unit,
    onCancelClick: (BonusRewardUiItem) -> Unit,
    onItemClick: (BonusRewardUiItem, Int) -> Unit,
    onSnap: (BonusRewardUiItem, Int) -> Unit,
    onItemLongClick: (BonusRewardUiItem, Int, Int) -> Unit
) {
    // Because all three parts sit in a single item block, the divider and the bonus row scroll and
    // recompose together as one list entry.
    item {
        dividerWithTitle(
            title = stringResource(id = R.string.cbs__active_divider),
            modifier = Modifier
                .padding(
                    horizontal = KdsTheme.spacing.extraLarge
                )
        )
        Spacer(modifier = Modifier.height(KdsTheme.spacing.medium))
        // Arguments are passed by position, so their order must match renderItem's parameters. The
        // trailing lambda is the cancel handler. onItemClick is passed as is and still takes the
        // item, while long click and snap bind the item and forward only their integers.
        renderItem(
            item,
            state.cancelButtonState,
            state.cancellationDialogState,
            { onBonusClick(item) },
            { onEditClick(item) },
            { onRemoveClick(item) },
            onItemClick,
            { first, second -> onItemLongClick(item, first, second) },
            { position -> onSnap(item, position) },
            Modifier.testTag("casinoBonusItemRoot"),
        ) { onCancelClick(item) }
    }
}
