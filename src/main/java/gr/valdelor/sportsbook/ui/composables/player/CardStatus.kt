/*
 * Turns nullable yellow and red card counts into one status. Nulls count as zero and the first
 * matching branch wins, so counts (2, null) give YellowRed and (1, 1) give Red.
 */
package gr.valdelor.sportsbook.ui.composables.player

enum class CardStatus {
    Yellow,
    Red,
    None,
    YellowRed;

    companion object {
        fun fromCardCounts(yellowCards: Int?, redCards: Int?): CardStatus {
            return when {
                yellowCards == 1 && redCards == 1 -> Red
                (yellowCards ?: 0) > 1 -> YellowRed
                (yellowCards ?: 0) == 1 -> Yellow
                (redCards ?: 0) == 1 -> Red
                else -> None
            }
        }
    }
}
