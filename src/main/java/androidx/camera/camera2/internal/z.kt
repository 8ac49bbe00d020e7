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
    override fun trackSelection(eventId: String, marketId: String, selectionId: String, selectionName: String, boolean: Boolean, sportName: String, analytics: SelectionAnalyticsData) {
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
            val wrapper = androidx.core.view.d0(view)
            // The levels are checked from newest to oldest, so the first matching branch is used.
            // Level 35 must stay ahead of R and O.
            val sdk = Build.VERSION.SDK_INT
            val g: androidx.core.view.d1.g = when {
                sdk >= 35 -> androidx.core.view.d1.f(window, wrapper)
                sdk >= Build.VERSION_CODES.R -> androidx.core.view.d1.d(window, wrapper)
                sdk >= Build.VERSION_CODES.O -> androidx.core.view.d1.c(window, wrapper)
                else -> androidx.core.view.d1.b_2(window, wrapper)
            }
            g.a(519)
            g.e()
        } else {
            fragment.youtubeWebView.visibility = View.VISIBLE
            val window = fragment.requireActivity().window
            val view = fragment.youtubeWebView
            val wrapper = androidx.core.view.d0(view)
            val sdk = Build.VERSION.SDK_INT
            val g: androidx.core.view.d1.g = when {
                sdk >= 35 -> androidx.core.view.d1.f(window, wrapper)
                sdk >= Build.VERSION_CODES.R -> androidx.core.view.d1.d(window, wrapper)
                sdk >= Build.VERSION_CODES.O -> androidx.core.view.d1.c(window, wrapper)
                else -> androidx.core.view.d1.b_2(window, wrapper)
            }
            g.f(519)
        }
    }

    // OnSuccessListener override
    override fun onSuccess(o: Any?) {
        (target as androidx.compose.foundation.gestures.j).invoke(o)
    }

}
