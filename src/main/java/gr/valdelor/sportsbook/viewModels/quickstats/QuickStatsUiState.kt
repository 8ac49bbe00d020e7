/*
 * Models the quick stats screen as one of three states: Skeleton, NoData, or Data with stat rows,
 * ball possession and a period description. Data computes two derived views of its list once, when
 * it is built, and these are not part of equals or copy.
 */
package gr.valdelor.sportsbook.viewModels.quickstats

sealed class QuickStatsUiState {

    data object Skeleton : QuickStatsUiState()
    data class Data(
        val statsList: List<QuickStatsScoreUiModel> = emptyList(),
        val ballPossession: QuickStatsItem? = null,
        val periodDescription: String? = null,
    ) : QuickStatsUiState() {

        /**
         * Keeps only rows where both home and away are non-null and non-empty, so a row with
         * either side blank is dropped.
         */
        val validStats = statsList.filter {
            it.home.isNullOrEmpty().not() && it.away.isNullOrEmpty().not()
        }

        // Runs of consecutive stats that share the same group, in list order.
        val groupedStats = statsList.fold(mutableListOf<MutableList<QuickStatsScoreUiModel>>()) { acc, item ->
            val lastGroup = acc.lastOrNull()
            // Only the current last run is compared, so groups A, A, B, A give [[A, A], [B], [A]].
            // Null groups match each other, and an empty list gives no runs.
            if (lastGroup != null && lastGroup.first().group == item.group) {
                lastGroup.add(item)
            } else {
                acc.add(mutableListOf(item))
            }
            acc
        }

    }

    data object NoData : QuickStatsUiState()
}
