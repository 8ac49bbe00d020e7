package androidx.camera.camera2.internal

import android.os.Build
import android.view.View
import com.google.android.gms.tasks.OnSuccessListener
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.analytics.model.SelectionAnalyticsData
import common.interfaces.BetSelection
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.adapters.MarketSelectionListener
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.interfaces.VisibilityListener

/**
 * Each interface method casts target to the type it expects, so a target of the wrong type throws
 * ClassCastException only when that method is called. The library callbacks that R8 merged here
 * (kind is read only by their attachCompleter) moved to zLibraryLambdas.
 */
class z(@JvmField val target: Any, @JvmField val kind: Int) :
    OnSuccessListener<Any?>,
    BaseSelectionAdapter.AnalyticsMapper,
    BaseSelectionAdapter.TrackingListener,
    VisibilityListener
{
    // BaseSelectionAdapter.AnalyticsMapper override
    override fun mapAnalytics(addToBetSlipAnalytics: BetSelection): AnalyticsEvent? {
        val adapter = target as MarketSelectionListener
        adapter.analyticsTracker.trackAddToBetSlip(
            addToBetSlipAnalytics.eventName,
            addToBetSlipAnalytics.marketName,
            addToBetSlipAnalytics.selectionName,
            addToBetSlipAnalytics.price,
            true
        )
        // Tracking is done here as a side effect. The mapper itself always yields null.
        return null
    }

    // BaseSelectionAdapter.TrackingListener override
    override fun trackSelection(eventId: String?, marketId: String?, selectionId: String?, selectionName: String?, boolean: Boolean, sportName: String?, analytics: SelectionAnalyticsData?) {
        val fragment = target as DetailedInfoFragment
        val sportsbookFlow = fragment.sportsbookFlow
        fragment.handleSelectionClick(eventId, marketId, selectionId, boolean, sportsbookFlow)
    }

    // VisibilityListener override
    override fun onVisibilityChanged(hidden: Boolean) {
        val fragment = target as LiveEventFragment
        if (hidden) {
            fragment.youtubeWebView.visibility = View.GONE
            val window = fragment.requireActivity().window
            val view = fragment.youtubeWebView
            // The controller picks its implementation by SDK level (35, R, O, older), as R8 inlined it.
            val g = androidx.core.view.WindowInsetsControllerCompat(window, view)
            g.hide(519)
            g.systemBarsBehavior = androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            fragment.youtubeWebView.visibility = View.VISIBLE
            val window = fragment.requireActivity().window
            val view = fragment.youtubeWebView
            val g = androidx.core.view.WindowInsetsControllerCompat(window, view)
            g.show(519)
        }
    }

    // OnSuccessListener override
    override fun onSuccess(o: Any?) {
        (target as androidx.compose.foundation.gestures.j).invoke(o)
    }

}
