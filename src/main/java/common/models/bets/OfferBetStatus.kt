/*
 * A closed set of bet states: live and upcoming carry odds text, while settled carries the
 * styling.
 */
package common.models.bets

sealed class OfferBetStatus {
    data class Live(val odds: String) : OfferBetStatus()
    data class Upcoming(val odds: String) : OfferBetStatus()
    data class Settled(val settleStatus: SettledBetStatus) : OfferBetStatus()
}
