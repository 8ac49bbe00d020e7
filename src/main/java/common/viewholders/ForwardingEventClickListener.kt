/*
 * Wraps a tournament select listener and passes each selected event id straight to it.
 */
package common.viewholders

import casino.views.CasinoTournamentViewHolder.TournamentSelectListener

class ForwardingEventClickListener(
    val clickListener: TournamentSelectListener
) : TournamentSelectListener {

    override fun onSelected(eventId: String) {
        clickListener.onSelected(eventId)
    }
}
