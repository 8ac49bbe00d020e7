/*
 * Holds one analytics label string; the empty body adds nothing beyond data class behavior.
 */
package gr.valdelor.sportsbook.seri.domain

data class AddToBetslipReplaceConfirmation(
    val analyticsLabel : String
){

}
