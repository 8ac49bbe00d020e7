/*
 * Holds a bet's id, odds, type, amounts and selections as display strings, so formatting such as
 * the thousands separators in "5,000,000" stays as text and is never parsed.
 */
package renlaFen.domain.models

data class BetInformation(
    val id: String,
    val totalOdds: String,
    val type: String,
    val stakeAmount: String,
    val winAmount: String,
    val selections: List<BetSelection>
) {

    companion object {
        /**
         * by lazy builds the sample once on first access and returns the same instance afterwards.
         * Its three selections pair one bet builder id with two nulls, so both forms of the
         * nullable field appear.
         */
        val example by lazy {
            BetInformation(
                id = "84L0R",
                totalOdds = "32.48",
                type = "Accumulator",
                stakeAmount = "200.00",
                winAmount = "5,000,000",
                selections = listOf(
                    BetSelection(
                        SelectionInfo("Valencia Multi Goals", "1.10"),
                        "Total Goals (Including extra time)",
                        "Kayserispor v Başakşehir",
                        betBuilderId = "#2034"
                    ),
                    BetSelection(
                        SelectionInfo("Valencia Multi Goals", "1.23"),
                        "Total Goals (In Regular Time)",
                        "Lazio v Roma",
                        betBuilderId = null,
                    ),
                    BetSelection(
                        SelectionInfo("Valencia Multi Goals", "3.00"),
                        "First Team To Score",
                        "Amiens v St.Etienne",
                        null,
                    ),
                )
            )
        }
    }
}
