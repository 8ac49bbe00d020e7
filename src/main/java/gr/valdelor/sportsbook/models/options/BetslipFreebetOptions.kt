/*
 * Mutable free-bet entry of the kind listed in BetSlipPlaceOptions bonuses, with both amounts
 * starting at zero.
 */
package gr.valdelor.sportsbook.models.options

internal class BetslipFreebetOptions {
    var id: String? = null
    var name: String? = null
    var amount: Float = 0F
    var remainingAmount: Float = 0F
}
