/*
 * Names final bet states, finds them by their text, and tells whether a bet is settled.
 */
package gr.valdelor.sportsbook.enums

import gr.valdelor.sportsbook.models.BetDto
import kotlin.collections.associateBy

enum class BetFinalResult(
    val resultString: String
) {
    WIN("Win"),
    LOSE("Lose"),
    CASHOUT("Cashout"),
    VOID("Void"),

    FAILED("Failed"),
    OPEN("Open"),
    PENDING("Pending"),
    CREDIT_CASHOUT("Withdraw");

    companion object {
        val resultMap: Map<String, BetFinalResult>
                by lazy { entries.associateBy(BetFinalResult::resultString) }

        /**
         * Matches the text exactly and case-sensitively through resultMap; a null bet, unknown
         * text or a result such as "Open" gives false, while "Withdraw" (CREDIT_CASHOUT) gives
         * true.
         */
        fun isBetResolved(betDto: BetDto?) =
            resultMap[betDto?.betFinalResult]?.let { isResolved(it) } == true

        fun isResolved(finalResult: BetFinalResult) = when (finalResult) {
            WIN,
            LOSE,
            CASHOUT,
            CREDIT_CASHOUT,
            VOID -> true

            else -> false
        }
    }
}
