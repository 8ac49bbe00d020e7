/*
 * Sealed set of UI states for the highlights section, emitted as an MVI effect. Each variant
 * computes the header model and the highlights-enabled flag it passes to the base class.
 * Statistics data derives both values from its own selections. Loading and error states use an
 * empty header with type NONE.
 */
package social.core.presentation.delegates.highlights

import com.selrinix.mvi.MviEffect
import com.selrinix.ui.utils.UiText
import social.profile.presentation.models.HighlightsHeaderInfo
import social.profile.presentation.models.highlights.userStatistics.StatisticsType
import social.profile.presentation.models.highlights.userStatistics.UserStatisticsUiModel
import social.profile.presentation.models.highlights.userStatistics.UserStatisticsUiModelItem
import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SnapshotPeriodUiModel
import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SpiderGraphStatisticsItem
import social.ui.components.common.error.SocialError

sealed class HighlightsUiState(
    open val model: HighlightsHeaderInfo,
    open val highlightsEnabled: Boolean,
) : MviEffect {
    /**
     * The highlights-enabled flag is derived rather than passed in: an empty statisticsTypes list
     * yields false, and any entries yield true.
     */
    data class UserStatisticsState(
        val userStatistics: UserStatisticsUiModel,
        val selectedUserStatisticsInfo: List<UserStatisticsUiModelItem>,
        val selectedStatisticsType: StatisticsType,
        val selectedSpiderGraphInfo: List<SpiderGraphStatisticsItem>,
        val selectedSpiderGraphPeriod: SnapshotPeriodUiModel,
        val spiderGraphFilters: List<SnapshotPeriodUiModel>,
        val statisticsTypes: List<StatisticsType>,
        val isSwitchEnabled: Boolean,
    ) : HighlightsUiState(
        model = HighlightsHeaderInfo(
            selectedSpiderGraphPeriod.title,
            selectedStatisticsType,
            isSwitchEnabled,
        ),
        statisticsTypes.isNotEmpty(),
    ) {
        /**
         * Matches the default data-class format except that the prefix is "UserStatistics" rather
         * than the class name.
         */
        override fun toString(): String {
            return "UserStatistics(userStatistics=$userStatistics, " +
                "selectedUserStatisticsInfo=$selectedUserStatisticsInfo, " +
                "selectedStatisticsType=$selectedStatisticsType, " +
                "selectedSpiderGraphInfo=$selectedSpiderGraphInfo, " +
                "selectedSpiderGraphPeriod=$selectedSpiderGraphPeriod, " +
                "spiderGraphFilters=$spiderGraphFilters, " +
                "statisticsTypes=$statisticsTypes, " +
                "isSwitchEnabled=$isSwitchEnabled)"
        }
    }

    class LoadingState(
        model: HighlightsHeaderInfo,
        highlightsEnabled: Boolean,
    ) : HighlightsUiState(
        model,
        highlightsEnabled
    ) {
        /**
         * Every LoadingState equals every other regardless of model or highlightsEnabled, so
         * switching between loading states never counts as a change. The constant hashCode keeps
         * hashing consistent with this equality.
         */
        override fun equals(other: Any?) = other is LoadingState
        override fun hashCode() = 311031815

        override fun toString(): String {
            return "Loading"
        }

        companion object {
            /**
             * Shared starting state: empty title, type NONE, switch on and highlights enabled.
             */
            val DEFAULT = LoadingState(
                model = HighlightsHeaderInfo(
                    UiText.EmptyText,
                    StatisticsType.NONE,
                    true,
                ),
                true,
            )
        }
    }

    /**
     * Only errorCard and highlightsEnabled take part in equals and copy, since the header is
     * fixed.
     */
    data class ErrorState(val errorCard: SocialError, override val highlightsEnabled: Boolean) :
        HighlightsUiState(
            model = HighlightsHeaderInfo(
                UiText.EmptyText,
                StatisticsType.NONE,
                true,
            ),
            highlightsEnabled,
        ) {
        override fun toString(): String {
            return "Error(errorCard=$errorCard, highlightsEnabled=$highlightsEnabled)"
        }
    }
}
