/*
 * Labels a casino analytics event with the amount in Double.toString form, so 5.0 becomes "5.0".
 */
package common.helpers.analytics.betanoJackpots

import common.helpers.CasinoCallbacks

class AmountBuilder(
    val amount: Double
) : Function1<CasinoCallbacks, Unit> {
    override fun invoke(analyticsEventBuilder: CasinoCallbacks) {
        with(analyticsEventBuilder) {
            setEventLabel(amount.toString())
        }
    }
}
