/*
 * A function object that does one of two things, chosen by kind. For kind 0 it takes a tab
 * position, logs a league-click event for the matching league, stores that league's id on the
 * fragment and reloads the league using any pending id. For any other kind it takes a ViewMore and
 * opens the smart-picks hot tab through the hosting SbActivity. It reads and writes the fragment's
 * leagueMapper, selectedLeagueId and pendingLeagueId.
 */
package gr.valdelor.sportsbook.fragments

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.sportsbook.smartpicks.model.SmartPicksTab
import com.selrinix.sportsbook.smartpicks.presentation.model.ViewMore
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.analytics.PreEventLeagueClickAnalytics
import gr.valdelor.sportsbook.viewModels.SelectedLeague

class LeagueFragmentHandler(val fragment: LeagueFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(kind) {
            0 -> {
                // Kind 0 expects an Int position, and any other value type throws
                // ClassCastException.
                val pos = value as Int
                val mapper = fragment.leagueMapper
                // Without a mapper nothing happens, so selectedLeagueId and the pending id stay as
                // they were.
                if (mapper != null) {
                    val analyticsEngine = fragment.analyticsEngine
                    // getOrNull turns an out-of-range position into null. For example, position 5
                    // with 3 leagues sends no event and sets selectedLeagueId to null.
                    val league: SelectedLeague? = mapper.leagues.value.getOrNull(pos)
                    val leagueId: String?
                    if (league == null) {
                        leagueId = null
                    } else {
                        val eventLabel = league.eventLabel
                        val sportType = mapper.sportType
                        val selectionName = league.selectionName
                        val event: AnalyticsEvent = PreEventLeagueClickAnalytics()
                        event.name = "Leagues_Redesign"
                        val params = event.params
                        params.putString("event_category", "Leagues Redesign")
                        params.putString("event_label", eventLabel)
                        params.putString("event_action", "Tab Click")
                        params.putString("sportType", sportType)
                        // The selectionName param is only added when it is non-null, so the event
                        // may carry four or five params.
                        if (selectionName != null) {
                            params.putString("selectionName", selectionName)
                        }
                        analyticsEngine.onEvent(event)
                        leagueId = league.id
                    }
                    fragment.selectedLeagueId = leagueId
                    // a pending league id is used once, then cleared
                    var pendingId = ""
                    if (fragment.pendingLeagueId != "") {
                        pendingId = fragment.pendingLeagueId
                        fragment.pendingLeagueId = ""
                    }
                    // setLeague gets the consumed pending id, or an empty string when none was
                    // waiting, before the adapter's sportListener is pointed back at the fragment.
                    fragment.setLeague(pendingId, true, true, true, false)
                    fragment.leagueAdapter?.sportListener = fragment
                }
            }
            else -> {
                // Every kind other than 0 expects a ViewMore.
                val viewMore = value as ViewMore
                val activity = fragment.activity
                // When the fragment is detached (activity is null) or hosted elsewhere, the click
                // is ignored.
                if (activity is SbActivity) {
                    activity.smartPicksLauncher.launch(activity.supportFragmentManager, SmartPicksTab.HotTab, viewMore)
                }
            }
        }
    }
}
