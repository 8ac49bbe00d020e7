/*
 * Applies a flex bet response by rebuilding the betslip view model from the DTO and refreshing
 * state. When a config exists, it runs the acca bonus calculation with both the single and the
 * system result handlers, then advances the task queue and hides progress.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.betslip.BetslipDto

class BetSlipFlexBetCallback(private val betSlip: BetSlip) :
	(Any?) -> Unit {
	override fun invoke(response: Any?) {
		val betslipDTO = response as BetslipDto
		val viewModel = betSlip.getOrCreateViewModel(betslipDTO)
		betSlip.updateBetslipViewModel(viewModel)
		betSlip.refreshBetslipState(false)

		if(betSlip.accaBonusHelper.hasAccaBonusConfig()) {
			betSlip.accaBonusHelper.dispatchAccaBonusCalculation(
				singleBetslipViewModel = viewModel,
				multiBetslipViewModel = null,
				callback = betSlip::applyAccaBonusResult,
				callbackForSystemBets = betSlip::onSystemAccaBonus,
			)
		}

		betSlip.taskQueue.runNext()
		betSlip.fragment
			?.setProgressVisible(false)
	}
}
