/*
 * Passes a result to the view model as an effect only when it is true. False and null results do
 * nothing.
 */
package gr.valdelor.sportsbook.betslip.ui.state

import ag.obraria.virtualstadium.datasdk.network.models.t0
import common.helpers.ResultCallbackTask

class BetslipViewModelCallback(private val viewModel: BetslipFragmentViewModel) :
    ResultCallbackTask<Boolean?>() {
    override fun onResult(result: Boolean?) {
        if(result == true) viewModel.setEffect(t0(26))
    }

    }
