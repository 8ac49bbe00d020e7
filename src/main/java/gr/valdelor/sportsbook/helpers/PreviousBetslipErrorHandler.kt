package gr.valdelor.sportsbook.helpers

import com.android.volley.VolleyError

// Error callback for fetching updates with a previous betslip.
internal class PreviousBetslipErrorHandler(private val betSlip: BetSlip) : (VolleyError) -> Unit {

    /**
     * Errors share the place-bet error handling, as for plain update fetches.
     */
    override fun invoke(error: VolleyError) {
        betSlip.handlePlaceBetError(error)
    }
}
