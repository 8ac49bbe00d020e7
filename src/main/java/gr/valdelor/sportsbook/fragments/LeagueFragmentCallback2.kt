/*
 * Handles two kinds of callback from the league screen, each given an EventViewModel. Type 0
 * tracks a booster hover event and shows a dialog whose read-more button is handled by a
 * BetBuilderDialogClickListener for that event. Any other type sends a pre-event league click
 * analytics event. The argument is cast before the branch, so any other input throws on either
 * path.
 */
package gr.valdelor.sportsbook.fragments

import com.betano.sportsbook.R
import common.enums.getThemedContext
import gr.valdelor.sportsbook.analytics.PreEventLeagueClickAnalytics
import gr.valdelor.sportsbook.analytics.LeagueEventClickAnalyticsData
import gr.valdelor.sportsbook.helpers.BetBuilderDialogClickListener
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class LeagueFragmentCallback2(val fragment: LeagueFragment, val type: Int) :
    Function1<Any?, Any?> {

    /**
     * Branch 0 returns null and the other branch returns Unit, which the nullable Unit return type
     * allows.
     */
    override fun invoke(eventViewModel: Any?): Unit? {
        val mapped = eventViewModel as EventViewModel
        when(type){
            0 -> {
                // A detached fragment returns before the analytics call, so no hover event is
                // tracked without a dialog.
                if (fragment.context == null) {
                    return null
                }
                fragment.leagueViewModel.trackBoosterHoverAnalytics(
                    fragment.leagueViewModel.analyticsPage.pageType,
                    mapped.sportId
                )
                val context = fragment.context
                val eventId = mapped.eventId
                if (context != null) {
                    MaterialAlertDialogBuilder(
                        getThemedContext(context, R.style.AppTheme_NoActionBar_KDS_Light, fragment.helper, false),
                        R.style.KdsMaterialAlertDialogTheme
                    )
                        .setMessage(R.string.bet_builder__booster_banner_dialog_description)
                        .setPositiveButton(
                            R.string.dialog_offer_read_more,
                            BetBuilderDialogClickListener(fragment.deepLinkHandler, fragment.betBuilderBoosterHelper, eventId)
                        )
                        .show()
                }
                return null
            }
            else -> {
                val leagueViewModel = fragment.leagueViewModel
                // The tab type falls back to an empty string when the current state, its
                // leagueIdDto, the matching parent tab or its type is null.
                val parentMarketTabType = leagueViewModel.currentState()?.leagueIdDto
                    ?.let { leagueViewModel.getCurrentParentMarketTab(it) }
                    ?.type ?: ""
                leagueViewModel.analyticsEngine.onEvent(
                    PreEventLeagueClickAnalytics.createPreEventLeagueClick(
                        LeagueEventClickAnalyticsData(
                            mapped.eventName,
                            mapped.leagueName,
                            leagueViewModel.sportId,
                            parentMarketTabType,
                            mapped.selectionAnalyticsData?.position ?: mapped.position,
                            mapped.selectionAnalyticsData?.marketAnalyticsData?.leagueTitle,
                            mapped.leagueId
                        )
                    )
                )
                return Unit
            }
        }
    }
}
