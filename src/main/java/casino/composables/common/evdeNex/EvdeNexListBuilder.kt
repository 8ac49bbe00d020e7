/*
 * Fills a lazy list with the selected bonus first. Only when upcoming items exist does it then add
 * a stacked-info header, one lazy row per upcoming item and a closing preview row. The builder is
 * itself a (LazyListScope) -> Unit, so it can be passed straight as a lazy list's content. It
 * keeps nothing beyond the values captured by its constructor.
 */
package casino.composables.common.evdeNex

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import evdeNex.ui.EvdeNexState
import evdeNex.ui.models.BonusRewardUiItem
import casino.composables.common.evdeNex.uiModel.StackingContent

class EvdeNexListBuilder(
    private val uiState: EvdeNexState,
    private val selectedItem: BonusRewardUiItem,
    private val onExpandClick: (item: BonusRewardUiItem) -> Unit,
    private val onCancelClick: (item: BonusRewardUiItem) -> Unit,
    private val onCancelConfirm: (item: BonusRewardUiItem) -> Unit,
    private val onTooltipClicked: (BonusInfoTooltipType) -> Unit,
    private val onGameClick: (StackingContent, BonusRewardUiItem) -> Unit,
    private val onProviderClick: (StackingContent.SingleProvider, BonusRewardUiItem) -> Unit,
    private val itemContent: @Composable (BonusRewardUiItem) -> Unit,
): (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            EvdeNexItemContent(
                uiState,
                selectedItem,
                onExpandClick,
                onCancelClick,
                onCancelConfirm,
                onTooltipClicked,
                onGameClick,
                onProviderClick,
                itemContent
            )
        }

        // With no upcoming items, neither the stacked-info header nor the preview row is emitted,
        // and the list holds only the selected item.
        if (uiState.upcomingItems.isNotEmpty()) {
            scope.item {
                StackingLambdas.stackedInfoLambda()
            }
            // Rows are keyed by previousBonusId, falling back to a key built from the index, such
            // as no_previousId_2 for index 2. contentType groups rows by displayPosition so
            // composition can be reused.
            scope.items(
                count = uiState.upcomingItems.size,
                key = {
                    uiState.upcomingItems[it].reward.previousBonusId ?: "no_previousId_$it"
                },
                contentType = { index -> uiState.upcomingItems[index].reward.displayPosition }
            ) {
                StackingLazyContent(
                    uiState.upcomingItems,
                    it,
                    uiState,
                    onExpandClick,
                    onCancelClick,
                    onCancelConfirm,
                    onGameClick,
                    itemContent,
                    onProviderClick,
                    onTooltipClicked,
                )
            }

            scope.item { StackingLambdas.previewLambda() }
        }
    }
}
