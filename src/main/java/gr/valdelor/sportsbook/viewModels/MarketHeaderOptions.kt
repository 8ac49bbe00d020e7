/*
 * Holds a market header's state and click callbacks; the icon resources and pinPrefValue take
 * their defaults from other constructor arguments.
 */
package gr.valdelor.sportsbook.viewModels

import com.betano.sportsbook.R
import com.selrinix.analytics.model.SelectionAnalyticsData

/**
 * Defaults run only at construction, so copy(isExpanded = ...) keeps the old
 * expandCollapseIconRes; a null isPinned selects the inactive pin icon.
 */
data class MarketHeaderOptions(
    val id: Long,
    val onExpandCollapseClick: (MarketHeaderOptions) -> Unit,
    val onPinClick: ((MarketHeaderOptions) -> Unit)? = null,
    val isPinned: Boolean? = null,
    val isExpanded: Boolean,
    val pinIconRes: Int = if (isPinned == true) R.drawable.ic_market_pin_active else R.drawable.ic_market_pin_inactive,
    val expandCollapseIconRes: Int = if (isExpanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down,
    val expandCollapsePrefKey: String? = null,
    val expandCollapsePrefValue: String? = null,
    val pinPrefValue: String? = expandCollapsePrefValue,
    val analyticsData: SelectionAnalyticsData? = null,
    val expandTestTag: String = "btn_expand_collapse",
)
