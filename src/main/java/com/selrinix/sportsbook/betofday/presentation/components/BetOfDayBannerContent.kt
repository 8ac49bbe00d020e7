/*
 * Renders one Bet of the Day carousel entry by choosing a card composable from the model's
 * subtype, inside a Box tagged with the model's bannerId for tests. The class is itself a
 * composable (index, model) function, so it can be handed to a list as the item renderer. On each
 * call it reads the shared scroll-lock and selected-index state, so an item is interactive only
 * while it is the selected page and scrolling is not locked.
 */
package com.selrinix.sportsbook.betofday.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel

internal class BetOfDayBannerContent(
    private val onItemClick: (Int) -> Unit,
    private val onTopBannerClick: (Int) -> Unit,
    private val cardHelper: SeenIdSet,
    private val onDismiss: (BetOfDayUiModel) -> Unit,
    private val onSelect: (BetOfDayUiModel, Int) -> Unit,
    private val isScrollLocked: MutableState<Boolean>,
    private val selectedIndex: MutableIntState
) : @Composable (Int, BetOfDayUiModel) -> Unit {


    @Composable
    override fun invoke(index: Int, betOfDayUiModel: BetOfDayUiModel) {
        Box(modifier = Modifier.testTag("bet_of_day_banner_${betOfDayUiModel.bannerId}")) {
            when (betOfDayUiModel) {
                is BetOfDayUiModel.SportUiModel -> {
                    // Keeps the newest model in a state holder, so the remembered callbacks below,
                    // which are rebuilt only when data.id changes, still pass the current model to
                    // onDismiss and onSelect.
                    val currentItem = rememberUpdatedState(betOfDayUiModel)
                    // For example, with selectedIndex 2 the item at index 2 is enabled and the
                    // item at index 1 is not, and no item is enabled while isScrollLocked is true.
                    val isInteractionEnabled = !isScrollLocked.value && index == selectedIndex.intValue
                    BetOfDayCard(
                        data = betOfDayUiModel.data,
                        enabled = isInteractionEnabled,
                        modifier = null,
                        onClick = remember(betOfDayUiModel.data.id) { { onDismiss(currentItem.value) } },
                        onSelect = remember(betOfDayUiModel.data.id) {
                            { selection: Int -> onSelect(currentItem.value, selection) }
                        },
                        info = onItemClick,
                    )
                }

                is BetOfDayUiModel.Banner.TopBanner -> {
                    BetOfDayBannerCard(
                        data = betOfDayUiModel.data,
                        id = index,
                        onTopBannerClick = onTopBannerClick,
                        cardHelper = cardHelper,
                        modifier = null,
                        selected = index == selectedIndex.intValue,
                    )
                }

                is BetOfDayUiModel.LinkBanner -> {
                    LinkBanner(data = betOfDayUiModel, onClick = null)
                }
            }
        }
    }
}
