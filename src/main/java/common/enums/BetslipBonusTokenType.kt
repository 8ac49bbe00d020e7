package common.enums

/**
 * Bonus token applied to a betslip bet; NO_BONUS when the stake is plain money.
 */
enum class BetslipBonusTokenType {
    NO_BONUS,
    FREEBET,
    RISK_FREE,
    FULLBET,
    MEGA_ODDS
}
