/*
 * Adds the game credits section to a lazy list as one full-width item and passes item clicks back
 * to the caller.
 */
package com.selrinix.casino.ui.composables.gameInfo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selrinix.casino.model.moregameinfo.MoreGameInfoItem
import com.selrinix.casino.ui.uimodels.GameInfo

/**
 * As an extension on LazyListScope, this can only be called inside a lazy list's content block,
 * and it reads only moreGameInfo from gameInfo.
 */
fun LazyListScope.renderGameCreditsInfo(
    gameInfo: GameInfo,
    onItemClick: (MoreGameInfoItem) -> Unit,
) {
    item {
        // Because padding follows fillMaxWidth, the section takes the full list width and then
        // sits 16 dp in from each side.
        GameCreditsSection(
            moreInfo = gameInfo.moreGameInfo,
            onItemClick = onItemClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
    }
}
