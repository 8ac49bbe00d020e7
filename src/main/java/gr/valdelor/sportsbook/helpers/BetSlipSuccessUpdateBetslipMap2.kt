/*
 * Callback object passing each received map unchanged to the slip's onSystemAccaBonus.
 */
package gr.valdelor.sportsbook.helpers

internal class BetSlipSuccessUpdateBetslipMap2(
    private val slip: BetSlip
) : (Map<*, *>) -> Unit {
    override fun invoke(map: Map<*, *>) {
        slip.onSystemAccaBonus(map)
    }
}
