/*
 * Models the ways that placing a bet can fail. Every case carries a message, plus whatever data
 * its handling needs, such as a cooldown expiry time, a delay, a maximum stake or a proposed stake
 * change. Because the interface is sealed, a when over an error covers all eight cases.
 */
package gr.valdelor.sportsbook.betslip.model

import common.helpers.analytics.betslip.BetslipEvent

sealed interface BetslipPlacementError {

    val message: String

    data class CooldownError(
        override val message: String,
        val title: String?,
        val cooldownExpirationTime: Long,
        val type: Type,
    ) : BetslipPlacementError {
        /**
         * Each cooldown type is tied to its own analytics error event, so reporting a cooldown
         * needs no separate mapping.
         */
        enum class Type(val analyticsEvent: BetslipEvent.BetslipError) {
            CROSS_PRODUCT(BetslipEvent.BetslipError.CrossProduct),
            CROSS_PROVIDER(BetslipEvent.BetslipError.CrossProvider),
            COOLDOWN_AFTER_CROSS_PROVIDER(BetslipEvent.BetslipError.CrossProviderCooldown)
        }
    }

    data class MyAccountRedirectionError(
        override val message: String,
        val myAccountRoute: String?
    ) : BetslipPlacementError

    data class ExtraDelayError(
        override val message: String,
        val delayMillis: Long
    ) : BetslipPlacementError

    data class GenericError(
        override val message: String
    ) : BetslipPlacementError

    data class OddsChangedErrorWithInfo(
        override val message: String
    ) : BetslipPlacementError

    data class MaxStakeError(
        override val message: String,
        val maxStake: Double
    ) : BetslipPlacementError

    data class StakeLimitError(
        override val message: String,
        val title: String,
        val stakeUpdate: StakeUpdate?
    ) : BetslipPlacementError {
        /**
         * Holds a new stake amount for one bet, identified by betId. The stakeUpdate field is
         * nullable, so a stake limit error may come without one.
         */
        data class StakeUpdate(
            val betId: String,
            val amount: Double
        )
    }

    data class ClearBetslipError(
        override val message: String
    ) : BetslipPlacementError

}
