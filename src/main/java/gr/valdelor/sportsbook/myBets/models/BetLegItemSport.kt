/*
 * Pairs a sport id with the icon resource id shown for it.
 */
package gr.valdelor.sportsbook.myBets.models

data class BetLegItemSport(
    val id: String,
    val iconRes: Int
)
