/*
 * Renders one jackpot pool as a centred column with a single-line label above the pool's level
 * amounts. Text styles, the slot amount config, the SeenIdSet helper and the games list are not
 * used here; they are handed unchanged to PoolLevels. The pool id goes into the outer test tag, so
 * each pool can be found on its own.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.gameplay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotPoolUiModel
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet

/**
 * The label is drawn with the caller's labelStyle, and the amounts with amountStyle inside
 * PoolLevels.
 */
@Composable
private fun PoolContent(
    poolState: BetanoJackpotPoolUiModel,
    labelStyle: TextStyle,
    slotTheme: SlotAmountUiConfig,
    slotHelper: SeenIdSet<SelectableIndex, Int?, Float?, Float?>,
    amountStyle: TextStyle,
    games: List<Boolean?>,
) {
    // The tag is built from the pool id value; for example, a pool whose id value is 7 is tagged
    // betano_jackpots_pool_7.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = KdsTheme.semantics.contentSpacing,
                vertical = KdsTheme.semantics.compactSpacing,
            )
            .testTag("betano_jackpots_pool_${poolState.poolId.value}"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label is capped at one line with an ellipsis, so a long label cannot push the
        // amounts down. Its tag is the same for every pool, so tests must look it up under the
        // pool's own tag.
        Text(
            text = poolState.label,
            modifier = Modifier.testTag("betano_jackpots_pool_label"),
            style = labelStyle,
            color = KdsTheme.colorScheme.text.label.base,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Levels fill the width and are centred horizontally to match the label above.
        PoolLevels(
            state = poolState,
            slotTheme = slotTheme,
            slotHelper = slotHelper,
            amountStyle = amountStyle,
            games = games,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("betano_jackpots_pool_amount"),
            levelAlignment = Alignment.CenterHorizontally,
        )
    }
}
