/*
 * Carries the immutable state for one table market column header row; as a Kotlin data class it
 * gets value equality and copy, so changing any single flag produces a new instance that is not
 * equal to the old one.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket

data class TableMarketColumnHeadersUiModel(
    val stickyLeft: StickyLeftUiModel,
    val standingsGroupName: StandingsGroupNameUiModel,
    val headerCells: java.util.ArrayList<HeaderCellUiModel>,
    val bindingAdapterPosition: Int,
    val shouldHideHeadersContainers: Boolean,
    val hasStatsMarket: Boolean,
    val isHorizontalScrollingEnabled: Boolean,
    val statHeaderCells: List<HeaderCellUiModel>,
    val showHandicapHeader: Boolean,
    val weightSum: Float,
    val bottomSectionVisibleAny: Boolean,
    val showLastGamesHeader: Boolean,
    val lineupsBanner: com.selrinix.sportsbook.playerprops.PlayerMarketsLineupsBanner?,
)
