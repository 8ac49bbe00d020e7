/*
 * Lays out the top winners lobby grid as a composable that takes a LazyGridScope content function.
 * It reads medium spacing and grid padding from KdsTheme, wraps the winners, featured winner,
 * click handler and padding in a TopWinnersLobbyItems lambda, and passes everything with gridState
 * to LobbyComposables.lobbyGameGrid.
 */
package com.selrinix.casino.ui.composables.topwinners

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.TopWinner
import com.selrinix.casino.ui.composables.lobby.LobbyComposables
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.platform.testTag

class TopWinnersLobbyContent(
    val spacing: Dp,
    val gridState: LazyGridState,
    val winners: List<TopWinner>,
    val featuredWinner: TopWinner,
    val onWinnerClick: (TopWinner) -> Unit,
    val contentPadding: Dp
) : ((LazyGridScope) -> Unit, Composer, Int) -> Unit {
    override fun invoke(content: (LazyGridScope) -> Unit, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left content's change bits unset, changedInstance decides: 4 marks it
        // changed, 2 unchanged.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changedInstance(content)) 4 else 2
        }
        // Skips only when content is marked unchanged (2) with bit 16 set and no force bit;
        // otherwise the grid is recomposed.
        if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
            val horizontalSpacing = KdsTheme.spacing(composer).medium
            val verticalSpacing = KdsTheme.spacing(composer).medium
            val gridPadding = KdsTheme.dimensions(composer).gridPadding
            // The rv_games test tag lets UI tests find this grid.
            val modifier = Modifier.fillMaxWidth().testTag("rv_games")
            val itemContent = composableLambda(composer, -2096917090, true, TopWinnersLobbyItems(
                    winners,
                    featuredWinner,
                    onWinnerClick,
                    contentPadding
                ))
            // The final mask moves content's change bits 1–3 to bits 25–27, so lobbyGameGrid
            // learns whether content changed.
            LobbyComposables.lobbyGameGrid(
                2,
                modifier,
                horizontalSpacing,
                verticalSpacing,
                spacing,
                gridPadding,
                gridState,
                itemContent,
                content,
                composer,
                dirty shl 24 and 0xE000000 or 0xC00036,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
