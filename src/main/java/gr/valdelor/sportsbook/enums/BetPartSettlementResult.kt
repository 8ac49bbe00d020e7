/*
 * Lists bet part settlement outcomes with optional icon and color resources, found by their
 * lowercase text.
 */
package gr.valdelor.sportsbook.enums

import com.betano.sportsbook.R

enum class BetPartSettlementResult(
    val value: String,
    val icon: Int?,
    val color: Int?
) {
    /**
     * Only WON, LOST and VOID carry an icon and a theme color attribute; the rest have null for
     * both.
     */
    WON("won", R.drawable.ic_bet_won, R.attr.fgGreenBold),
    LOST("lost", R.drawable.ic_bet_lost, R.attr.fgRedBold),
    VOID("void", R.drawable.ic_bet_void, R.attr.fgGraySoft),
    PLACED("placed", null, null),
    HANDICAP("handicap", null, null),
    WONWON("wonwon", null, null),
    WONVOID("wonvoid", null, null),
    LOSTVOID("lostvoid", null, null),
    LOSTLOST("lostlost", null, null);

    companion object {
        val enumMap by lazy { entries.associateBy { it.value } }
    }
}
