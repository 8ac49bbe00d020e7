/*
 * Routes callbacks from a betslip touch listener, a swipe-to-refresh layout, the fragment-result
 * API, a selection adapter's analytics mapper and FullStory's ready hook to the screen object held
 * in b. Every override except onReady casts b to its own type, and onRefresh also branches on a,
 * so the caller must pair the stored object with the callback it registers; a mismatch throws
 * ClassCastException when the callback fires. The two constructor values are the only state, and
 * no call order is required.
 */
package androidx.camera.core

import android.os.Bundle

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import casino.viewModels.GenericGameViewModel

import com.fullstory.FSOnReadyListener
import com.fullstory.FSSessionData
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.logging.Logger
import com.selrinix.logging.attributes.CustomKey
import com.selrinix.logging.attributes.CustomKeysBuilder

import common.fragments.GenericGameFragment
import common.helpers.FullStoryHelper
import common.helpers.analytics.betslip.BettingActivityEvent
import common.interfaces.BetSelection
import common.views.betslipbubble.BetslipBubbleComposeView

import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.adapters.UpcomingEventsAdapter
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.fragments.SpecialFragment
import gr.valdelor.sportsbook.listeners.BetslipTouchListener
import gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns.PastCampaignsFragment
import gr.valdelor.sportsbook.viewModels.UpcomingAnalyticsFilters



/**
 * One adapter implements many unrelated callback interfaces; each override casts b to the single
 * type that callback expects, so an instance is only valid for the callback it was built for.
 * Field a selects the branch in onRefresh. The library callbacks that R8 merged here moved to
 * b1LibraryLambdas.
 */
class b1(
    @JvmField val b: Any,
    @JvmField val a: Int
) : androidx.fragment.app.FragmentResultListener,
    FSOnReadyListener,
    BetslipTouchListener.Listener,
    BaseSelectionAdapter.AnalyticsMapper,
    SwipeRefreshLayout.OnRefreshListener {
    override fun onAlignmentChanged(aligned: Boolean) {
        (b as BetslipBubbleComposeView).setHolderGravity(aligned)
    }

    /**
     * Only a value of 8 reloads the special fragment's league specials; every other value falls to
     * the past-campaigns branch, so an unexpected a casts b to PastCampaignsFragment.
     */
    override fun onRefresh() {
        when (a) {
            8 -> {
                val target = b as SpecialFragment
                // The view model is nullable here, so a refresh before it is set does nothing.
                target.viewModel?.fetchLeagueSpecials(null, false)
            }
            else -> {
                val target = b as PastCampaignsFragment
                val viewModel = target.viewModel
                // The campaign list is cleared and pagination reset, leaving the view model empty
                // and at its first page; this method starts no fetch itself.
                viewModel.campaigns.clear()
                viewModel.pagination.reset()
            }
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val item = b as GenericGameFragment
        // A missing key reads as false, so a result without the flag is ignored.
        val hasReturnedFromSessionLimits = result.getBoolean(
            "session_limits_success",
            false
        )
        if (hasReturnedFromSessionLimits) {
            // The event is sent only for a true flag and only when the game fragment's view model
            // is non-null.
            item.viewModel?.onEvent(GenericGameViewModel.Event.ReturnedFromSessionLimits)
        }
    }

    override fun mapAnalytics(analyticsEvent: BetSelection): AnalyticsEvent {
        val target = b as UpcomingEventsAdapter
        // The provider's result is cast to UpcomingAnalyticsFilters; any other filter type throws
        // ClassCastException here.
        val analyticsEventFilter = target.analyticsFiltersProvider() as UpcomingAnalyticsFilters

        // The selection supplies currency, names, bet type, offer, position and suspension, while
        // the adapter's filters supply tab, click option and type; the page type is fixed to the
        // upcoming-sports fragment name and isLive is always false.
        return BettingActivityEvent.builder("Upcoming",
            currency = analyticsEvent.getCurrency(),
            requestId = analyticsEvent.getEventName(),
            betType = analyticsEvent.getBetType(),
            offer = analyticsEvent.getOffer(),
            pageType = AnalyticsPageType.SPORTS_UPCOMING.fragmentName,
            selectTab = analyticsEventFilter.selectTab,
            clickOption = analyticsEventFilter.clickOption,
            betName = analyticsEvent.getBetName(),
            sport = analyticsEvent.getSportName(),
            position = analyticsEvent.getPosition(),
            type = analyticsEventFilter.type,
            isSuspended = analyticsEvent.isSuspended(),
            isLive = false,
        )
    }

    override fun onReady(sessionData: FSSessionData?) {
        FullStoryHelper.logMessage("Full Story is ready. Recording has started")
        // The ready message is always logged, but the session URL is added to logger extras only
        // when both sessionData and its URL are non-null, so a null session leaves logger metadata
        // unchanged.
        sessionData?.getCurrentSessionURL()?.let {
            Logger.addExtras(
                CustomKeysBuilder().apply {
                    setIfNotNull(CustomKey.METADATA_FULL_STORY_SESSION_URL, it)
                }.customKeys
            )
        }
    }

}
