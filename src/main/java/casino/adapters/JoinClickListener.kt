/*
 * Handles a tap on a past-event row by casting the adapter host's `a` to the tournament homepage
 * fragment and asking its presenter's view to open the holder's current tournament id.
 */
package casino.adapters

import android.view.View

import casino.fragments.UnifiedCasinoTournamentHomepageFragment

class JoinClickListener(
    val adapter: TournamentEventsAdapter,
    val holder: TournamentEventsAdapter.PastEventViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val host = adapter.fragmentHost
        if (host != null) {
            val eventId = holder.tournamentId
            val presenter = (host.a as UnifiedCasinoTournamentHomepageFragment).presenter
            if (presenter != null) {
                presenter.view.openTournament(eventId)
            }
        }
    }
}
