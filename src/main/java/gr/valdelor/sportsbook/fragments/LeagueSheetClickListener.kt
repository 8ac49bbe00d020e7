/*
 * Handles a tap in the league bottom sheet. It asks the pre-event actions view model to navigate
 * to the sheet's league, logs a navigation analytics event and then closes the sheet.
 */
package gr.valdelor.sportsbook.fragments

import android.view.View
import gr.valdelor.sportsbook.viewModels.PreEventActionsViewModel
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.casino.gameplay.analytics.GamePlayAnalytics

class LeagueSheetClickListener(val sheet: LeagueBottomSheetDialogFragment) :

    View.OnClickListener {
    override fun onClick(v: View) {
        val dialogFragment = sheet
        val viewModel = dialogFragment.viewModel.value as PreEventActionsViewModel
        // Navigation uses the league and sport ids held by the dialog fragment. The analytics
        // below take the league name and sport id from its presenter instead.
        viewModel.sendAction(PreEventActionsViewModel.Action2.NavigateToLeague(dialogFragment.leagueId, dialogFragment.sportId))

        val presenter = dialogFragment.presenter
        val analyticsEngine = presenter.analyticsEngine
        val leagueName = presenter.leagueName
        val sportId = presenter.sportId
        val gamePlayAnalytics: AnalyticsEvent = GamePlayAnalytics()
        gamePlayAnalytics.dispatcher = "Sportsbook_Navigation"
        val properties = gamePlayAnalytics.properties
        properties.putString("event_label", leagueName)
        properties.putString("event_action", "League Click")
        properties.putString("event_category", "Sportsbook Navigation")
        properties.putString("sportType", sportId)
        analyticsEngine.onEvent(gamePlayAnalytics)

        // Dismissal comes last, after the fragment's fields and presenter have been read.
        dialogFragment.dismiss()
    }
}
