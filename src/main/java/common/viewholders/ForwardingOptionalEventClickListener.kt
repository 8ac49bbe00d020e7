/*
 * Forwards tournament actions to an optional listener; when that listener is null, the actions are
 * silently dropped.
 */
package common.viewholders

import casino.views.CasinoTournamentViewHolder.TournamentActionListener

class ForwardingOptionalEventClickListener(
    val actionListener: TournamentActionListener?
) : TournamentActionListener {

    override fun onAction(eventId: String) {
        actionListener?.onAction(eventId)
    }
}
