/*
 * Each reward type pairs a numeric id with the string sent as its analytics value, and the
 * companion offers a lookup from id to entry.
 */
package gr.valdelor.sportsbook.viewModels

/**
 * Maps trigger offer reward type ids to the strings used as analytics event values.
 */
enum class TriggerOfferRewardTypeAnalyticText(val id: Int, val analyticValue: String) {
    UNKNOWN(0, ""),
    FULL_BET(1, "FullBet"),
    CASH(2, "Cash"),
    GIFT(3, "Gift"),
    GENEITY_BONUS_TOKEN(4, "GeneityBonusToken"),
    FULL_BET_STAKE_PERCENTAGE(5, "FullBetStakePercentage"),
    CASH_STAKE_PERCENTAGE(6, "CashStakePercentage"),
    FREE_SPINS(7, "FreeSpins"),
    FREE_BET(8, "FreeBet"),
    FREE_BET_STAKE_PERCENTAGE(9, "FreeBetStakePercentage"),
    GOLDEN_CHIPS(11, "GoldenChips"),
    BONUS_MONEY(12, "BonusMoney"),
    CASH_WITH_TAXATION(13, "CashWithTaxation"),
    TICKETS(14, "Tickets"),
    FREE_SPINS_WAGERING(15, "FreeSpinsWagering"),
    RISK_FREE(16, "RiskFree"),
    CASINO_VOUCHER(17, "CasinoVoucher");

    companion object {
        /**
         * Built once on first read from all entries keyed by id; ids with no entry, such as 10,
         * give null on lookup.
         */
        private val map by lazy { entries.associateBy { it.id } }

        val idToEntryMap get() = map
    }
}
