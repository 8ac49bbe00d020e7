/*
 * Picks the composable for a Jackpots tab state by its type. Only the Jackpots tab gets the slot
 * config, the SeenIdSet helper and showHeaders, which is passed as expanded. The Winners tab gets
 * only its state, and the About tab gets its state plus the action callback.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.gameplay

import androidx.compose.runtime.Composable
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsTabState
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet

/** Renders the content of the selected Jackpots [tab]. Each tab type has its own composable. */
@Composable
private fun TabContent(
    tab: BetanoJackpotsTabState,
    showHeaders: Boolean,
    tabsSlotTheme: SlotAmountUiConfig,
    tabsSlotHelper: SeenIdSet<SelectableIndex, Int?, Float?, Float?>,
    onAboutAction: () -> Unit,
) {
    // A tab that matches none of the three types renders nothing here.
    when (tab) {
        is BetanoJackpotsTabState.JackpotsTabState -> JackpotsTabContent(
            content = tab,
            expanded = showHeaders,
            slotTheme = tabsSlotTheme,
            slotHelper = tabsSlotHelper,
        )
        is BetanoJackpotsTabState.WinnersTabState -> WinnersTabContent(content = tab)
        is BetanoJackpotsTabState.AboutTabState -> AboutTabContent(
            content = tab,
            onAction = onAboutAction,
        )
    }
}
