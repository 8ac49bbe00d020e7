/*
 * Re-sends the betslip: it restores saved options from the PLACEBET_STATUS_PARAMS preference if
 * present, applies the BetSlip's current options and the given hash on top, then calls
 * placeBetslip with the view model's slip data and the BetSlip's success and failure handlers.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.options.BetSlipOptions
import gr.valdelor.sportsbook.viewModels.BetslipViewModel

class BetSlipUpdateTask(val betSlip: BetSlip, val hash: String?) : Runnable {

    override fun run() {
        val prefs = betSlip.userPreferences

        val genUID: String?
        var betSlipOptions: BetSlipOptions? = null
        if (prefs.dataStoreHelper.hasPreference("PLACEBET_STATUS_PARAMS")) {
            betSlipOptions = betSlip.serializerHelper.fromJson(
                prefs.dataStoreHelper.getString("PLACEBET_STATUS_PARAMS", null),
                BetSlipOptions::class.java
            ) as BetSlipOptions?
            genUID = betSlipOptions?.genUID
        } else {
            genUID = null
        }

        val betSlipOptionsObj = betSlipOptions ?: BetSlipOptions()
        betSlip.applyBetslipOptions(betSlipOptionsObj)
        betSlipOptionsObj.hash = hash
        // Written after applyBetslipOptions, so a non-blank stored genUID is the final value; a
        // blank or absent one leaves the field as applyBetslipOptions left it.
        if (!genUID.isNullOrBlank()) {
            betSlipOptionsObj.genUID = genUID.orEmpty()
        }

        val betSlipNetworkController = betSlip.betslipNetworkController
        val betSlipViewModel: BetslipViewModel? = betSlip.betslipViewModel
        val slipData = betSlipViewModel?.betslipDto?.slipdata

        betSlipNetworkController.placeBetslip(
            betSlipOptionsObj,
            slipData,
            betSlip::successUpdateBetslip,
            betSlip::failUpdateBetslip,
        )
    }
}
