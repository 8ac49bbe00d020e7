/*
 * Builds the list content as a LazyListScope lambda that runs each time the list re-invokes it. It
 * makes one bulk items call when nothing is interleaved and separate item calls otherwise. Every
 * market row goes through PreEventItem, which gets the shared dependencies, list state,
 * expanded-state map and item state.
 */
package gr.valdelor.sportsbook.preevent.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel

/**
 * Emits the pre-event list: an optional header, one item per market model with the
 * interleaved items placed before their index, and an optional footer.
 */
class PreEventLazyListContent2(
    private val headerContent: (@Composable () -> Unit)?,
    private val interleavedByIndex: Map<Int, List<InterleavedItem>>,
    private val items: List<PreEventMarketModel>,
    private val footerContent: (@Composable () -> Unit)?,
    private val dependencies: PreEventListDependencies,
    private val listState: LazyListState,
    private val expandedStates: MutableMap<String, Boolean>,
    private val itemContent: @Composable () -> Unit,
    private val itemState: MutableState<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        headerContent?.let { header ->
            listScope.item(
                key = "preevent_header",
                contentType = "preevent_header",
            ) { header() }
        }

        // With nothing to interleave, one items call with lambdas for key and content type covers
        // every market.
        if (interleavedByIndex.isEmpty()) {
            listScope.items(
                count = items.size,
                key = { index -> items[index].key },
                contentType = { items[it]::class },
                itemContent = { index ->
                    PreEventItem(
                        items[index],
                        dependencies,
                        listState,
                        expandedStates,
                        itemContent,
                        itemState,
                    )
                },
            )
        } else {
            // Otherwise each market gets its own item call, after any interleaved entries mapped
            // to its index; an entry under key 2 lands just before the third market.
            items.forEachIndexed { index, model ->
                interleavedByIndex[index]?.forEach { item ->
                    listScope.item(key = item.key, contentType = "preevent_interleaved") {
                        item.composeContent()
                    }
                }
                // The content type is the model's runtime class, as in the bulk path, so cards of
                // the same type can share compositions.
                listScope.item(key = model.key, contentType = model::class) {
                    PreEventItem(model, dependencies, listState, expandedStates, itemContent, itemState)
                }
            }
            // Entries under items.size have no market after them, so they come after the last
            // market and before the footer; keys below zero or above items.size are never emitted.
            interleavedByIndex[items.size]?.forEach { item ->
                listScope.item(key = item.key, contentType = "preevent_interleaved") {
                    item.composeContent()
                }
            }
        }

        footerContent?.let { footer ->
            listScope.item(
                key = "preevent_footer",
                contentType = "preevent_footer",
            ) { footer() }
        }
    }
}
