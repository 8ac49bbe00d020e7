/*
 * Renders a single market through MarketLayout and offers a helper that rebuilds a market item
 * with a new scroll state in its row selection layout. The composable and the helper share no
 * state; a caller can apply withScrollState to an item before passing it to MarketSection.
 */
@file:JvmName("MarketUiKt")

package arena.presentation.components.markets

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.selections.SelectionLayout
import gr.valdelor.sportsbook.ui.composables.MarketLayout
import gr.valdelor.sportsbook.viewModels.MarketItem2

/**
 * Renders the market across the full width, padded with the theme spacing.
 */
@Composable
internal fun MarketSection(market: MarketItem2, modifier: Modifier = Modifier) {
    // The selection provider is built once per composition position and reused on recomposition.
    val selectionProvider = remember { ag.obraria.virtualstadium.braleria.views.c(13) }

    MarketLayout(
        market,
        selectionProvider,
        modifier
            .fillMaxWidth(1.0f)
            .padding(KdsTheme.semantics.spacing),
        Color.j
    )
}

/**
 * Puts [scrollState] into a row selection layout that already has a scroll state.
 */
internal fun MarketItem2.withScrollState(scrollState: ScrollState): MarketItem2 {
    val currentSelections = this.selections
    val currentRow = currentSelections.layoutOptions
    // Only a row layout that already holds a scroll state is rebuilt, keeping its selection and
    // space widths; any other layout, or a row whose scrollState is null, falls through to return
    // the same instance.
    if (currentRow is SelectionLayout.Row && currentRow.scrollState != null) {
        return this.copy(
            selections = currentSelections.copy(
                layoutOptions = SelectionLayout.Row(
                    selectionWidth = currentRow.selectionWidth,
                    scrollState = scrollState,
                    spaceWidth = currentRow.spaceWidth
                )
            )
        )
    }

    return this
}
