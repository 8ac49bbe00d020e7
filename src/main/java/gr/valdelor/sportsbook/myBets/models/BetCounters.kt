/*
 * Pairs a counter value and optional statistic group with the bet's progress.
 */
package gr.valdelor.sportsbook.myBets.models

data class BetCounters(
    val counterValue: Int,
    val counterType: BetCounterStatisticGroup?,
    val outcome: BetProgress,
) {
    companion object {
        /**
         * Fallback instance with value -1, no statistic group and neutral progress at 0.
         */
        val DEFAULT = BetCounters(
            counterValue = -1,
            counterType = null,
            outcome = BetProgress.Neutral(0f)
        )
    }
}
