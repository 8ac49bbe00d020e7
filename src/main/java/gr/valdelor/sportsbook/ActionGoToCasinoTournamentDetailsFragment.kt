package gr.valdelor.sportsbook

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.betano.sportsbook.R

/**
 * Navigation action to the casino tournament's details, written from its callers (the offers shell and the casino
 * tournaments home): the tournament id is set after construction and sent as "tournamentId", empty when unset.
 */
class ActionGoToCasinoTournamentDetailsFragment : NavDirections {
    private var tournamentId: String = ""

    fun setTournamentId(tournamentId: String): ActionGoToCasinoTournamentDetailsFragment = apply {
        this.tournamentId = tournamentId
    }

    override val actionId: Int
        get() = R.id.action_go_to_CasinoTournamentDetailsFragment

    override val arguments: Bundle
        get() = bundleOf("tournamentId" to tournamentId)
}
