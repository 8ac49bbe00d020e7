package gr.valdelor.sportsbook.helpers

import com.android.volley.VolleyError

// Error callback for fetching betslip updates.
internal class FetchUpdatesErrorHandler(private val betSlip: BetSlip) : (VolleyError) -> Unit {

    /**
     * Fetch failures go through the same handling as place-bet errors.
     */
    override fun invoke(error: VolleyError) {
        betSlip.handlePlaceBetError(error)
    }
}
