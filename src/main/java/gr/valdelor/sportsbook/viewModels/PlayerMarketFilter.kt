/*
 * A selectable player market chip holding its label, analytics data, selected state, test tag and
 * click callback.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.analytics.model.SelectionAnalyticsData

data class PlayerMarketFilter(
    val id: String,
    val marketId: Long,
    val labelText: String,
    val onClick: (PlayerMarketFilter) -> Unit,
    val analyticsData: SelectionAnalyticsData,
    val isSelected: Boolean,
    val testTag: String,
)
