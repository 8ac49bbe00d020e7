/*
 * Forwards selection taps from the adapter to CouponFragment navigation without a subtitle,
 * ignoring the market id, selection name and analytics data it receives.
 */
package gr.valdelor.sportsbook.fragments

import com.selrinix.analytics.model.SelectionAnalyticsData
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter

class CouponBetSelectionListener(
    private val fragment: CouponFragment,
) : BaseSelectionAdapter.TrackingListener {

    override fun trackSelection(
        title: String?,
        subtitle: String?,
        url: String,
        marketId: String?,
        isLive: Boolean,
        selectionName: String,
        selectionAnalyticsData: SelectionAnalyticsData,
    ) {
        val sportsbookFlow = fragment.sportsbookFlow

        // sportsbookFlow is read from the fragment on each tap, so navigation uses whatever flow
        // the fragment holds at that moment.
        fragment.navigateToWithoutSubtitle(title, subtitle, url, isLive, sportsbookFlow)
    }
}
