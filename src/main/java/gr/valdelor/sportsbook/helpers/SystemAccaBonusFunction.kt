/*
 * Wraps a BetSlip as a function value, so each call passes the untyped map to its
 * onSystemAccaBonus.
 */
package gr.valdelor.sportsbook.helpers

/**

 * ```kotlin

 * val fn = SystemAccaBonusFunction(receiver)

 * fn(map)

 * ```

 */

internal class SystemAccaBonusFunction(

    private val receiver: BetSlip

) : (Map<*, *>) -> Unit {

    override fun invoke(p1: Map<*, *>) =

        receiver.onSystemAccaBonus(p1)

}
