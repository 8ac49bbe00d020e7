/*
 * Stores each one-click deposit availability result it is invoked with in the user helper's
 * availability value, replacing the earlier one.
 */
package common.helpers

import common.models.OneClickDepositAvailabilityDto

class OneClickDepositAvailabilityCallback constructor(private val casinoUserHelper: SbCasinoUserHelper) :
    (OneClickDepositAvailabilityDto) -> Unit {
    override fun invoke(result: OneClickDepositAvailabilityDto) {
        casinoUserHelper.oneClickDepositAvailability.value = result
    }
}
