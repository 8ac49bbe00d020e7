package social.suggestions.presentation.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import social.ui.components.suggestions.SuggestionLoadingBar

/**
 * Grid item content that renders the suggestion loading bar, invoking the callback held by [stateRef].
 */
internal fun suggestionsItemsLambda(stateRef: State<() -> Unit>): @Composable LazyGridItemScope.(Int) -> Unit =
    { _ ->
        val stateHolder = remember(stateRef) {
            { stateRef.value() }
        }
        SuggestionLoadingBar(stateHolder = stateHolder)
    }
