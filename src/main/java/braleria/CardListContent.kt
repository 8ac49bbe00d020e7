/*
 * Builds the rows of a lazy list: one row for each entry of state.a, each drawn by
 * LazyMessageItemContent, then at most one footer row. The class is itself the builder function,
 * so a lazy list runs invoke on its LazyListScope. The footer is chosen in a fixed order. state.f
 * comes first and gives the end-of-list footprint. Otherwise a loading or error footer appears
 * only when entries are already shown, so it covers later page loads and not the first one.
 */
package braleria

import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import ag.obraria.virtualstadium.datasdk.state.c
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class CardListContent(
    val state: c,
    val items: List<*>,
    val listState: LazyListState,
    val itemContent: Function3<*, *, *, *>,
    val leadingContent: Function2<*, *, *>,
    val trailingContent: Function2<*, *, *>,
    val onItemClick: Function1<*, *>,
    val onFavoriteClick: Function1<*, *>,
    val onRetry: () -> Unit,
    val isLoadingMore: androidx.compose.runtime.j1,
    val showEmptyState: androidx.compose.runtime.MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Each entry's a is its row key. Compose lazy lists reject duplicate keys, so these values
        // must be unique across the list.
        val messageList = state.a
        val loadingStatus = state.e

        // Main message items
        scope.items(
            count = messageList.size,
            key = { index -> messageList[index].a },
            contentType = { null },
            itemContent = composableLambdaInstance(
                2039820996,
                true,
                LazyMessageItemContent(messageList, items, listState, itemContent, leadingContent, trailingContent, onItemClick, onFavoriteClick, state, onRetry, isLoadingMore, showEmptyState)
            ) as @Composable LazyItemScope.(Int) -> Unit
        )

        // Footer content based on state
        when {
            // This branch is checked first, so the end-of-list footer wins even while loading or
            // error is also set.
            state.f -> {
                // Show end of list indicator
                scope.item {
                    EndOfListFallbackFootprint()
                }
            }

            // If the list is empty and loading, no footer is added here, so any first-load
            // indicator must be drawn outside this list.
            loadingStatus == LoadingStatus.LOADING && !messageList.isEmpty() -> {
                // Show loading indicator at the end
                scope.item {
                    LoadingIndicator()
                }
            }

            // The retry button calls the same onRetry that each message row receives.
            loadingStatus == LoadingStatus.ERROR && !messageList.isEmpty() -> {
                // Show error at the end for pagination failures
                scope.item {
                    ErrorMessage(
                        onRetry = onRetry
                    )
                }
            }
        }
    }

}
