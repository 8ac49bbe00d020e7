/*
 * Two colour strings, a header colour and a background image, all defaulting empty.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2.winners

data class MasterWinnersDetails(
    val color1: String = "",
    val color2: String = "",
    val headerColor: String = "",
    val backgroundImage: String = "",
)
