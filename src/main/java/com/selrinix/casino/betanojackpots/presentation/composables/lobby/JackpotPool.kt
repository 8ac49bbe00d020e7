/*
 * Shows one jackpot pool inside a rounded surface whose corner radius and background color come
 * from the theme, then delegates the pool content to BetanoJackpotPool at full width. compact, the
 * amount config and the intro controller are passed through unchanged. style defaults to the lobby
 * style from LobbyStyleFactory, so callers supply one only for a different look.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotPoolUiModel
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig
import com.selrinix.casino.ui.composables.slots.helpers.IntroController

@Composable
fun JackpotPool(
    pool: BetanoJackpotPoolUiModel,
    slotAmountUiConfig: SlotAmountUiConfig,
    introController: IntroController,
    compact: Boolean,
    modifier: Modifier = Modifier,
    style: BetanoJackpotPoolStyle = LobbyStyleFactory.createLobbyStyle(currentComposer)
) {
    Surface(
        modifier = modifier.testTag("betano_jackpots_pool_${pool.poolId.value}"),
        shape = RoundedCornerShape(KdsTheme.componentSemantics.surfaceCornerRadius),
        color = KdsTheme.colorScheme.surfaces().pool.background,
    ) {
        BetanoJackpotPool(
            modifier = Modifier.fillMaxWidth(),
            pool = pool,
            slotAmountUiConfig = slotAmountUiConfig,
            introController = introController,
            compact = compact,
            style = style
        )
    }
}
