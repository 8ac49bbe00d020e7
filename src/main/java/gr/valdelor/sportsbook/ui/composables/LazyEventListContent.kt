/*
 * Builds the rows of the event list as a callable object that LazyColumn invokes on its
 * LazyListScope. Each event gets a header row, then rows chosen by its content state: nothing when
 * collapsed, a loading card, an error card with a retry callback, or, when expanded, a header, one
 * keyed row per market and an optional markets footer. After all events come an optional load-more
 * row and a last row that hosts a classic View made by footerFactory.
 */
package gr.valdelor.sportsbook.ui.composables

import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import com.selrinix.sportsbook.market.model.Tutorial
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEvent
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEvent.BetBuilderPlusContent.Collapsed
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEvent.BetBuilderPlusContent.ErrorState
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEvent.BetBuilderPlusContent.Expanded
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEvent.BetBuilderPlusContent.Loading
import gr.valdelor.sportsbook.viewModels.MarketItem2
import gr.valdelor.sportsbook.viewModels.TableMarketColumnHeaders

class LazyEventListContent(
    private val header: (@Composable () -> Unit)?,
    private val footer: (@Composable () -> Unit)?,
    private val events: ArrayList<BetBuilderPlusEvent>,
    private val showLoadMore: Boolean,
    private val footerFactory: (Context) -> View
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.addLazyHeaders(header!!, footer!!)
        events.forEach { event ->
            lazyListScope.item { BetBuilderPlusEventHeader(event) }
            when (val content = event.content) {
                is Collapsed -> {}
                is Loading -> lazyListScope.item { BetBuilderLoadingCard() }
                is ErrorState -> lazyListScope.item { BetBuilderError(content.onRetry) }
                is Expanded -> {
                    lazyListScope.item {
                        BetBuilderPlusExpandedHeader(content)
                    }

                    val marketsSection = content.markets
                    val markets = marketsSection.items

                    // Build stable keys per market in *this* expanded group.
                    // Each key combines the event id with a base key taken from the item.
                    // Duplicates can happen, so repeats get a numeric suffix.
                    val seen = LinkedHashMap<String, Int>()
                    // Keys are computed up front into a list parallel to markets, so itemsIndexed
                    // can look each one up by index. The seen map counts how often each base has
                    // already appeared.
                    val baseKeys = markets.map { item ->
                        val base =
                            "${event.id}" + when (item) {
                                is MarketItem2 -> {
                                    // Prefers a non-blank playerMarketId, then the displayId of
                                    // the first product selection. If both are missing it falls
                                    // back to an empty string, so the key is the event id alone.
                                    item.playerMarketId
                                        ?.takeIf { it.isNotBlank() }
                                        ?: item.selections.getProductId.firstOrNull()?.displayId
                                        ?: ""
                                }
                                is TableMarketColumnHeaders -> {
                                    // Uses the first non-blank column text, else the title text,
                                    // else an empty string.
                                    item.columns?.map { it.text }
                                        ?.firstOrNull { it.isNotBlank() }
                                        ?: item.titleText.orEmpty()
                                }
                                is Tutorial -> {
                                    item.id
                                }
                                else -> {
                                    // Items of any other type share their class name as the base,
                                    // so repeats depend on the suffix below.
                                    item::class.java.name
                                }
                            }

                        // Make keys unique even if base repeats within the list.
                        val n = seen.getOrDefault(base, 0)
                        seen[base] = n + 1
                        // Example: for event 42 with two items whose base is 42abc, the keys are
                        // 42abc and then 42abc#1, so keys stay unique within this group.
                        if (n == 0) base else "$base#$n"
                    }

                    // Setting contentType to the item class lets LazyColumn reuse compositions
                    // only between markets of the same type.
                    lazyListScope.itemsIndexed(
                        items = markets,
                        key = { index, _ -> baseKeys[index] },
                        contentType = { _, item -> item::class.java },
                    ) { _, item ->
                        BetBuilderPlusMarketItem(item)
                    }

                    marketsSection.footer?.let { footerItem ->
                        lazyListScope.item { BetBuilderPlusMarketsFooter(footerItem) }
                    }
                }
            }
        }
        if (showLoadMore) {
            lazyListScope.item {
                LoadMoreComposables.LoadMoreItem(
                    modifier = Modifiers.fillMaxAll
                )
            }
        }
        // Always emitted last, after the optional load-more row.
        lazyListScope.item { AndroidView(factory = footerFactory) }
    }
}
