package social.suggestions.presentation.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import social.ui.components.suggestions.SuggestionLoadingBar

/**
 * Grid item content that renders the suggestion loading bar, coloured by the shimmer colour held by [stateRef].
 */
internal fun suggestionsItemsLambda(stateRef: State<Color>): @Composable LazyGridItemScope.(Int) -> Unit =
    { _ ->
        val stateHolder = remember(stateRef) {
            { stateRef.value }
        }
        SuggestionLoadingBar(color = stateHolder)
    }
