/*
 * Fills a LazyListScope with one of two list layouts, chosen by selector. Selector 1 builds a
 * pre-event lineups list, with a field item between optional header and footer slots. Any other
 * selector builds a leaderboard: a header for the top record, one row per record, and optional
 * retry and loader rows. Both paths return Unit and require the argument to be a LazyListScope.
 */
package androidx.compose.foundation.gestures

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import common.login.sessiontimerbottomsheet.SheetContentLambda
import common.services.responsible_gaming.self_exclusion.service.MappingFunction
import com.selrinix.casino.ui.composables.gameInfo.GameInfoRetryItem
import gr.valdelor.sportsbook.models.field.LineupsUiModel
import gr.valdelor.sportsbook.preevent.presentation.PreEventSlotContent
import gr.valdelor.sportsbook.preeventpage.TabTutorialHandler
import social.leaderboard.presentation.models.LeaderboardRankListUiModel
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboard.presentation.models.states.LoadState
import social.ui.components.leaderboard.leadboardList.LeaderboardListItems.IndexedItemRenderer
import social.ui.components.leaderboard.leadboardList.LeaderboardListItems.IndexedItemProbe
import social.ui.components.leaderboard.leadboardList.LeaderboardListItems.LeaderboardItemContent
import social.ui.components.leaderboard.leadboardList.LeaderboardListLambdas

/** Runs one of several merged four-capture lambda bodies, chosen by [selector]. */
class j0(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val selector: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            // Header and footer are added only when non-null, while the field item is always
            // added, so the list holds one to three items in the order header, field, footer. Each
            // fixed item uses its name as both key and content type, so it keeps its identity
            // across recompositions.
            1 -> {
                val header = first as Function2<Any?, Any?, Unit>?
                val footer = second as Function2<Any?, Any?, Unit>?
                val lineups = third as LineupsUiModel
                val tutorial = fourth as TabTutorialHandler
                val scope = p1 as LazyListScope
                if (header != null) {
                    scope.item(
                        "preevent_lineups_header",
                        "preevent_lineups_header",
                        composableLambdaInstance(36617393, true, arena.presentation.components.ComposableContentLambda(1, header)),
                    )
                }
                scope.item("preevent_lineups_field", "preevent_lineups_field", composableLambdaInstance(-1680319466, true, SheetContentLambda(lineups, tutorial, 3)))
                if (footer != null) {
                    scope.item("preevent_lineups_footer", "preevent_lineups_footer", composableLambdaInstance(1724655976, true, PreEventSlotContent(0, footer)))
                }
                return Unit
            }
            else -> {
                // The header shows the first record only when records is non-empty; that same
                // record is also the first row below, so it appears twice.
                val rankList = first as LeaderboardRankListUiModel
                val onItemClick = second as (LeaderboardRankItemUiModel) -> Unit
                val onRetry = third as (String) -> Unit
                val onRefresh = fourth as () -> Unit
                val scope = p1 as LazyListScope
                val firstRank: LeaderboardRankItemUiModel? = rankList.records.firstOrNull()
                if (firstRank != null) {
                    scope.item(
                        key = "LEADERBOARD_LIST_HEADER",
                        content = composableLambdaInstance(998858943, true, androidx.navigation3.scene.a_2(firstRank, 6)),
                    )
                }
                // Each row's content gets both onItemClick and onRetry, and rows are keyed through
                // IndexedItemRenderer with the key factory rather than by position.
                val records = rankList.records
                val keyFactory = MappingFunction(26)
                scope.items(
                    count = records.size,
                    key = IndexedItemRenderer(keyFactory, records),
                    contentType = IndexedItemProbe(records),
                    itemContent = composableLambdaInstance(802480018, true, LeaderboardItemContent(records, onItemClick, onRetry)),
                )
                // The retry row is added only when pagination failed, and the loader is added
                // whenever isLoading is true. The two checks are independent, so both rows can
                // appear together, retry first.
                if (rankList.paginationState == LoadState.Paging.Error) {
                    scope.item(
                        content = composableLambdaInstance(-1113971220, true, GameInfoRetryItem(1, onRefresh)),
                    )
                }
                if (rankList.isLoading) {
                    scope.item(key = "Loader", content = LeaderboardListLambdas.loaderContent)
                }
                return Unit
            }
        }
    }
}
