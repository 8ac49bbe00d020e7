/*
 * Draws one jackpot pool as a card. A Surface is clipped to a rounded shape taken from the theme's
 * component semantics and filled with the theme's card background. Inside it,
 * JackpotPoolCardContent receives the style, pool, amount config, seen-id set and enabled flag
 * unchanged.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotPoolUiModel
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet

@Composable
internal fun PoolSurfaceContent(
    pool: BetanoJackpotPoolUiModel,
    slotAmountUiConfig: SlotAmountUiConfig,
    introController: SeenIdSet,
    enabled: Boolean,
    modifier: Modifier,
    style: BetanoJackpotPoolStyle
) {
    val clipShape = RoundedCornerShape(KdsTheme.getComponentSemantics().themeStyle)

    // The test tag embeds the pool id, so tests can find each pool's card separately when ids
    // differ.
    Surface(
        modifier = modifier.testTag("betano_jackpots_pool_${pool.poolId.value}"),
        shape = clipShape,
        color = KdsTheme.getColorScheme().surface().card.background,
    ) {
        JackpotPoolCardContent(
            style,
            pool,
            slotAmountUiConfig,
            introController,
            enabled
        )
    }
}
