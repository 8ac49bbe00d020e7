/*
 * Wraps the untyped row list that the league delegate's flow emits.
 */
package gr.valdelor.sportsbook.betbuilderplus

data class BetBuilderPlusState(
    val events: ArrayList<Any>,
)
