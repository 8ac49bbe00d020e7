/*
 * Builds the spider graph axes from one StatisticsData. It adds an item only for each of its five
 * metrics that is non-null, in a fixed order: variety, accuracy, efficiency, influence,
 * distribution. A result therefore holds zero to five items.
 */
package social.profile.presentation.mappers.userStatistics

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import social.profile.domain.models.userStatistics.StatisticsData
import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SpiderGraphStatisticsItem

object SpiderGraphItemMapper {
    fun toSpiderGraphItems(
        type: SocialStatisticsType,
        statistics: StatisticsData?,
    ): ArrayList<SpiderGraphStatisticsItem> {
        // Only the accuracy axis label changes with the type; the other four titles are the same
        // for both.
        val accuracyTitle = when (type) {
            SocialStatisticsType.SPORTSBOOK -> UiText.ResourceText(R.string.social___accuracy)
            SocialStatisticsType.CASINO -> UiText.ResourceText(R.string.social___casino_success)
        }

        return arrayListOf<SpiderGraphStatisticsItem>().apply {
            // The argument must be non-null: a null statistics throws NullPointerException here.
            // After this check the parameter is smart cast, so the later lines use it without
            // further null checks.
            statistics!!.variety?.let { add(SpiderGraphStatisticsItem(UiText.ResourceText(R.string.social___variety), it)) }
            statistics.accuracyPercentage?.let { add(SpiderGraphStatisticsItem(accuracyTitle, it)) }
            statistics.efficiencyPercentage?.let { add(SpiderGraphStatisticsItem(UiText.ResourceText(R.string.social___efficiency), it)) }
            statistics.influence?.let { add(SpiderGraphStatisticsItem(UiText.ResourceText(R.string.social___influence), it)) }
            statistics.distributionPercentage?.let { add(SpiderGraphStatisticsItem(UiText.ResourceText(R.string.social___distribution), it)) }
        }
    }
}
