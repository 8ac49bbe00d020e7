/*
 * Holds settlement display values as text, plus a winner count.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

data class SettlementInfoData(
    val numOfWinners: Int = 0,
    val winnerText: String = "",
    val separator: String = "",
    val prizeAmount: String = "",
    val prizeText: String = ""
)
