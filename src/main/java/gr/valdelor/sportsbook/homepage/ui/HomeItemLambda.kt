package gr.valdelor.sportsbook.homepage.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import gr.valdelor.sportsbook.ui.composables.starPlayers.StarPlayersCardKt

/** List item content that shows a star players card for every index. */
internal val starPlayersItemContent: @Composable LazyItemScope.(Int) -> Unit = { _ ->
    StarPlayersCardKt.StarPlayersCard(currentComposer, 0)
}

/** Callback taking four strings that ignores all of them. */
internal val noOpStringsCallback: (String, String, String, String) -> Unit = { _, _, _, _ -> }
