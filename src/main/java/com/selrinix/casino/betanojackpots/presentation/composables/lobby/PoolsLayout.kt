/*
 * Lays out up to four jackpot pools in a full-width vertical column, where each slot's height
 * depends on how many pools arrive. PoolsLayout picks the arrangement from the list size and hands
 * each pool to one of three private wrappers. PoolItem builds a large-style card through
 * PoolSurfaceContent, PoolItemPadded renders JackpotPool at a fixed short height, and PoolItemPair
 * passes two pools to BetanoJackpotPool. Every wrapper forwards the same amount config, seen-id
 * set and enabled flag.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotPoolUiModel
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet

/**
 * Dimensions in dp, in order: the column's minimum height, the first item's height when three or
 * more pools are shown, the height of the short padded item, and the gap between children.
 */
internal const val PoolsWidth = 239f
internal const val PoolItemWidth = 137f
internal const val PoolItemPadding = 36f
internal const val PoolsSpacing = 6f

@Composable
internal fun PoolsLayout(
    pools: List<BetanoJackpotPoolUiModel>,
    slotAmountUiConfig: SlotAmountUiConfig,
    introController: SeenIdSet,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = PoolsWidth.dp)
            .testTag("betano_jackpots_lobby_pools"),
        verticalArrangement = Arrangement.spacedBy(PoolsSpacing.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The pool count decides which child takes the weighted leftover height: with 1 or 2 pools
        // the first item does, and with 3 or more the pair does while the first item is fixed at
        // 137 dp.
        when {
            pools.isEmpty() -> {
                // No pools to display
            }

            pools.size == 1 -> {
                val firstPool = pools[0]
                PoolItem(
                    pool = firstPool,
                    modifier = Modifier.weight(1f),
                    slotAmountUiConfig,
                    introController,
                    enabled
                )
            }

            pools.size == 2 -> {
                PoolItem(
                    pool = pools[0],
                    modifier = Modifier.weight(1f),
                    slotAmountUiConfig,
                    introController,
                    enabled
                )
                // The second pool is drawn short, 36 dp tall, below the weighted first one.
                PoolItemPadded(
                    pool = pools[1],
                    slotAmountUiConfig,
                    introController,
                    enabled
                )
            }

            else -> {
                PoolItem(
                    pool = pools[0],
                    modifier = Modifier.height(PoolItemWidth.dp),
                    slotAmountUiConfig,
                    introController,
                    enabled
                )
                PoolItemPair(
                    first = pools[1],
                    second = pools[2],
                    modifier = Modifier.weight(1f),
                    slotAmountUiConfig,
                    introController,
                    enabled
                )
                // A fourth pool adds a 36 dp row at the bottom; pools after index 3 are never
                // drawn, so a list of 6 still shows 4.
                if (pools.size > 3) {
                    PoolItemPadded(
                        pool = pools[3],
                        slotAmountUiConfig,
                        introController,
                        enabled
                    )
                }
            }
        }
    }
}

/**
 * Full width is added to whatever height or weight modifier the caller passes.
 */
@Composable
private fun PoolItem(
    pool: BetanoJackpotPoolUiModel,
    modifier: Modifier,
    slotAmountUiConfig: SlotAmountUiConfig,
    introController: SeenIdSet,
    enabled: Boolean
) {
    // Both font-size lists hold the large amount size followed by the large label size, and the
    // padding uses the theme's horizontal and vertical spacing on each side.
    PoolSurfaceContent(
        pool = pool,
        slotAmountUiConfig,
        introController,
        enabled,
        modifier = modifier.fillMaxWidth(),
        style = BetanoJackpotPoolStyle(
            labelTextStyle = KdsTheme.getSemanticsLocalB().labelStyles.large,
            amountTextStyle = KdsTheme.getSemanticsLocalB().amountStyles.large,
            labelFontSizes = listOf(
                KdsTheme.getSemanticsLocalB().amountStyles.large.fontSize,
                KdsTheme.getSemanticsLocalB().labelStyles.large.fontSize
            ),
            amountFontSizes = listOf(
                KdsTheme.getSemanticsLocalB().amountStyles.large.fontSize,
                KdsTheme.getSemanticsLocalB().labelStyles.large.fontSize
            ),
            labelToAmountPadding = KdsTheme.getSemanticsLocal().itemSpacing,
            contentPadding = PaddingValues(
                start = KdsTheme.getSemanticsLocal().horizontalPadding,
                top = KdsTheme.getSemanticsLocal().verticalPadding,
                end = KdsTheme.getSemanticsLocal().horizontalPadding,
                bottom = KdsTheme.getSemanticsLocal().verticalPadding
            ),
        )
    )
}

@Composable
private fun PoolItemPadded(
    pool: BetanoJackpotPoolUiModel,
    slotAmountUiConfig: SlotAmountUiConfig,
    introController: SeenIdSet,
    enabled: Boolean
) {
    // Unlike PoolItem, this takes no caller modifier, so its height is always 36 dp.
    JackpotPool(
        pool = pool,
        slotAmountUiConfig,
        introController,
        enabled,
        modifier = Modifier
            .fillMaxWidth()
            .height(PoolItemPadding.dp),
    )
}

@Composable
private fun PoolItemPair(
    first: BetanoJackpotPoolUiModel,
    second: BetanoJackpotPoolUiModel,
    modifier: Modifier,
    slotAmountUiConfig: SlotAmountUiConfig,
    introController: SeenIdSet,
    enabled: Boolean
) {
    // The caller's modifier carries the weight from PoolsLayout, so the pair fills the column's
    // remaining height.
    BetanoJackpotPool(
        first = first,
        second = second,
        slotAmountUiConfig,
        introController,
        enabled,
        modifier = modifier.fillMaxWidth()
    )
}
