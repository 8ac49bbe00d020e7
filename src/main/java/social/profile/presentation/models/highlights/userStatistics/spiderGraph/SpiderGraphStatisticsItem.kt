/*
 * One spider-graph point: a resource-text axis label and its integer value.
 */
package social.profile.presentation.models.highlights.userStatistics.spiderGraph

import com.selrinix.ui.utils.UiText

data class SpiderGraphStatisticsItem(
    val title: UiText.ResourceText,
    val value: Int,
)
