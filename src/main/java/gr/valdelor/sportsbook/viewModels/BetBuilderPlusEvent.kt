/*
 * Models one bet builder event row as an id, a header and a content state. The content is loading,
 * expanded with tab filters and markets, collapsed, or an error carrying a reload callback.
 * Markets keeps its visible list untyped and has an optional show-all action.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class BetBuilderPlusEvent(
    val id: Long,
    val header: BetBuilderPlusEventHeader,
    val content: BetBuilderPlusContent,
) {

    sealed interface BetBuilderPlusContent {
        /**
         * Any two Loading values count as the same item with equal content, so the diff checks
         * treat it as one unchanging row.
         */
        data object Loading : BetBuilderPlusContent, RecyclerItemDiff {
            override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is Loading
            override fun equalsContent(obj: RecyclerItemDiff): Boolean = true
        }

        data class Expanded(
            val id: Long,
            val tabFilters: BetBuilderPlusMarketTabFilters,
            val markets: Markets,
        ) : BetBuilderPlusContent

        data object Collapsed : BetBuilderPlusContent
        data class ErrorState(
            val id: Long,
            val onReloadClick: (eventId: Long) -> Unit
        ) : BetBuilderPlusContent, RecyclerItemDiff {
            /**
             * Items match by event id alone, and content always compares equal, so a different
             * onReloadClick lambda is ignored by these checks.
             */
            override fun equalsItem(obj: RecyclerItemDiff) = obj is ErrorState && obj.id == id
            override fun equalsContent(obj: RecyclerItemDiff) = true
        }
    }

    data class Markets(
        val visibleList: List<Any>,
        val showAllAction: ShowAllMarketsAction?,
    )
}
