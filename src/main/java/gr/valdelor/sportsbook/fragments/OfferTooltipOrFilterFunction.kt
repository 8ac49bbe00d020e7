/*
 * Wraps two unrelated two-argument callbacks in one type, with kind choosing between them. Kind 0
 * reports an offer tooltip impression for MelveNoDetailsFragment. Any other kind renders a
 * SubTabFilterModel's tab inside KdsTheme as a composable body. The data, p1 and p2 arguments are
 * cast according to kind, and both paths return Unit.
 */
package gr.valdelor.sportsbook.fragments

import androidx.compose.runtime.Composer
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import common.helpers.AnalyticsTrackerBuilder
import gr.valdelor.sportsbook.analytics.MarketBlockAnalyticsBuilder
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel

class OfferTooltipOrFilterFunction(
    private val data: Any,
    private val kind: Int
) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        when (kind) {
            0 -> { // OfferTooltip
                val offerName = p1 as String
                val position = p2 as Int
                val fragment = data as MelveNoDetailsFragment
                val analyticsHelper = fragment.offerTooltipAnalyticsTracker
                // Locking the tracker makes the duplicate check and the add happen as one step, so
                // two concurrent calls for the same key cannot both send an event.
                synchronized(analyticsHelper) {
                    val dataObj = analyticsHelper.trackingData
                    // Track each offer impression only once per position
                    val key = "${offerName}_$position"
                    // No event is sent when tracking data is missing or the offer name is empty.
                    // The key is only added when the other two checks pass, because the &&
                    // conditions are evaluated left to right.
                    if (dataObj != null && offerName.isNotEmpty() && analyticsHelper.trackedImpressions.add(key)) {
                        dataObj.let { data ->
                            analyticsHelper.analyticsEngine.onEvent(
                                AnalyticsTrackerBuilder.buildAnalyticsTracker(
                                    null,
                                    MarketBlockAnalyticsBuilder(
                                        position + 1,
                                        "Tooltip Impression",
                                        "Offer Card",
                                        data.sportType,
                                        data.pageType,
                                        data.pageName,
                                        offerName,
                                        false
                                    )
                                )
                                .model
                            )
                        }
                    }
                }
                return Unit
            }
            else -> { // SubTabFilter
                val model = data as SubTabFilterModel
                val composer = p1 as Composer
                val changed = p2 as Int
                // Compose passes change bits in changed. When its low two bits equal 2, the first
                // argument is false and changed and 1 is 0, so the composer may skip this body and
                // jump to the group end. For example, changed = 0 always renders the themed tab.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    KdsTheme(
                        colorPalette = ColorPalette.DesignPalette.LIGHT,
                        paddings = true
                    ) {
                        TabComponent(model)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
