/*
 * Shows a pre-event page's player-market parts in a LazyColumn with optional header and footer
 * slots. The parts are first turned into keyed items, recomputed only when eventId or parts
 * change, and each item is drawn by PreEventPlayerMarketPart under its key. A LaunchedEffect
 * scrolls once to a requested player target. It remembers the handled part index in saved state
 * and reports each handled target through onTargetHandled. A present header takes list slot 0, so
 * each part's scroll position is shifted by headerOffset.
 */
package gr.valdelor.sportsbook.preevent.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.logging.Logger3
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.preeventpage.KeyedViewPart
import gr.valdelor.sportsbook.preeventpage.PreEventOffersParams
import gr.valdelor.sportsbook.preeventpage.PreEventScrollTarget
import gr.valdelor.sportsbook.preeventpage.uniqueKey
import gr.valdelor.sportsbook.sealedClasses.AdapterPart

@Composable
internal fun PreEventPlayerMarketList(
    parts: List<AdapterPart>,
    eventId: Long,
    dependencies: PreEventOffersParams,
    palette: ColorPalette,
    modifier: Modifier = Modifier,
    listState: LazyListState?,
    bottomContentPadding: Dp,
    header: (@Composable () -> Unit)?,
    footer: (@Composable () -> Unit)?,
    playerTarget: PreEventScrollTarget.Player?,
    onTargetHandled: ((PreEventScrollTarget.Player) -> Unit)?,
) {
    // Each part gets a stable key; parts whose type has no player-market mapping fall back to an unmapped item.
    val playerItems = remember(eventId, parts) {
        // This map is fresh for each rebuild and shared by every uniqueKey call in it, so repeated
        // base keys within one list can be told apart.
        val keyCounts = HashMap<String, Int>()
        // Produces exactly one item per part in the same order, so a part index equals its item
        // index. The scroll target relies on this.
        parts.map { part ->
            val type = part.viewType
            val mapped: KeyedViewPart? = when (type) {
                // The viewType alone is not enough: a part whose class doesn't match yields null
                // and drops to the unmapped fallback. A null playerMarketId gives the bare
                // "player_header:" base key.
                AdapterViewType.PLAYER_MARKET_HEADER -> (part as? AdapterPart.InsightToggleCardPart)?.let {
                    KeyedViewPart.PlayerMarketHeaderItem(it, uniqueKey(keyCounts, "player_header:${it.header?.playerMarketId.orEmpty()}"))
                }
                AdapterViewType.PLAYER_MARKET_FILTERS -> (part as? AdapterPart.TeamPart)?.let {
                    KeyedViewPart.PlayerMarketFiltersItem(it, uniqueKey(keyCounts, "player_filters:${it.filters?.playerMarketId.orEmpty()}"))
                }
                AdapterViewType.PLAYER_MARKET_ROW -> (part as? AdapterPart.MarketRowPart)?.let {
                    KeyedViewPart.PlayerMarketRowItem(it, uniqueKey(keyCounts, "player_row:${it.row?.playerMarketId.orEmpty()}"))
                }
                AdapterViewType.PLAYER_MARKET_STATS -> (part as? AdapterPart.PlayerInfoPart)?.let {
                    KeyedViewPart.PlayerMarketStatsItem(it, uniqueKey(keyCounts, "player_stats:${it.playerId()}"))
                }
                AdapterViewType.AI_INSIGHTS -> (part as? AdapterPart.AiInsightsPart)?.let {
                    KeyedViewPart.AiInsightsItem(it, uniqueKey(keyCounts, "ai_insights:${it.insightId}"))
                }
                else -> null
            }
            // Any part left unmapped still gets a keyed placeholder item, which keeps the
            // one-to-one index match with parts.
            mapped ?: run {
                val key = uniqueKey(keyCounts, "unmapped:${type.name}")
                val typeName = type.name
                // Logged once per unmapped part each time the list is rebuilt for a new eventId or parts list.
                Logger3.warn("PreEventLazyList", "Unmapped view-part type rendered via fallback: $typeName")
                KeyedViewPart.UnmappedItem(typeName, key)
            }
        }
    }
    // Saved across configuration changes, so a recreated screen does not scroll again to a target
    // it already handled.
    val handledTargetIndex = rememberSaveable { mutableStateOf<Int?>(null) }
    // The header occupies the first list slot when present.
    val headerOffset = if (header != null) 1 else 0
    // Reruns when the target, the item list or the header presence changes.
    LaunchedEffect(playerTarget, playerItems, headerOffset) {
        val target = playerTarget ?: return@LaunchedEffect
        // Any target whose partIndex equals the last handled one is skipped, even if it is a new
        // target object.
        if (handledTargetIndex.value == target.partIndex) return@LaunchedEffect
        // An out-of-range index, or a null listState, causes no scroll, but the target is still
        // marked handled and reported below.
        if (target.partIndex in playerItems.indices) {
            // For example, partIndex 3 with a header scrolls to list item 4.
            listState?.animateScrollToItem(target.partIndex + headerOffset)
        }
        handledTargetIndex.value = target.partIndex
        onTargetHandled?.invoke(target)
    }
    KdsTheme(colorPalette = palette) {
        // Without a caller-supplied listState, an internally remembered state drives the list.
        LazyColumn(
            modifier = modifier,
            state = listState ?: rememberLazyListState(),
            contentPadding = PaddingValues(bottom = bottomContentPadding),
        ) {
            if (header != null) {
                item { header() }
            }
            // LazyColumn requires distinct item keys, and uniqueKey supplies them.
            items(playerItems, key = { it.key }) { item ->
                PreEventPlayerMarketPart(item = item, eventId = eventId, dependencies = dependencies)
            }
            if (footer != null) {
                item { footer() }
            }
        }
    }
}
