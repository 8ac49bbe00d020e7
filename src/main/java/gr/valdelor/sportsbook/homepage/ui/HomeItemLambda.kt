package gr.valdelor.sportsbook.homepage.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import gr.valdelor.sportsbook.ui.composables.starPlayers.StarPlayersCard

/** List item content that shows a star players card for every index. */
internal val starPlayersItemContent: @Composable LazyItemScope.(Int) -> Unit = { _ ->
    StarPlayersCard()
}

/** Callback taking four strings that ignores all of them. */
internal val noOpStringsCallback: (String, String, String, String) -> Unit = { _, _, _, _ -> }
