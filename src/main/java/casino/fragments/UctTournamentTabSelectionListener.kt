/*
 * Switches the tournament homepage between its two tab views through the fragment's presenter. Tab
 * 0 restores the live, participating and upcoming events and sets the flags for the upcoming view.
 * Any other tab clears the live and participating lists, shows past events, flips the flags and
 * logs a past-tournaments tab click. Nothing happens when the tab or the presenter is null, and
 * unselecting or reselecting a tab is ignored.
 */
package casino.fragments

import com.google.android.material.tabs.TabLayout
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsItem
import casino.mappers.toTournament

class UctTournamentTabSelectionListener(
    private val tournamentFragment: UnifiedCasinoTournamentHomepageFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.position?.let { index ->
            when (index) {
                0 -> {
                    val presenter = tournamentFragment.presenter
                    if (presenter != null) {
                        val view = presenter.view
                        view.setLiveEvents(presenter.liveEvents)
                        view.setParticipatingEvents(presenter.participatingEvents)
                        // Each selection maps the upcoming events with toTournament into a new
                        // ArrayList before handing them to the view.
                        view.setUpcomingEvents(ArrayList(presenter.upcomingEvents.map { it.toTournament() }))
                        // Both branches keep showUpcomingEvents and pastEventsOnly opposite to
                        // each other.
                        presenter.showUpcomingEvents = true
                        presenter.pastEventsOnly = false
                    }
                }
                else -> {
                    val presenter = tournamentFragment.presenter
                    if (presenter != null) {
                        val view = presenter.view
                        view.clearLiveEvents()
                        view.clearParticipatingEvents()
                        view.setPastEvents(presenter.pastEvents)
                        presenter.showUpcomingEvents = false
                        presenter.pastEventsOnly = true

                        // Only the past-events tab sends analytics, and choosing tab 0 logs
                        // nothing. The event's event_action property is set from the
                        // PAST_TOURNAMENTS action value.
                        val item = CasinoTournamentsAnalyticsItem(
                            CasinoTournamentsAnalyticsEnums.Action.PAST_TOURNAMENTS.value
                        )
                        presenter.analyticsEngine.onEvent(
                            CasinoTournamentsAnalytics.TabClickEvent().apply {
                                properties.values["event_action"] = item.action
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
