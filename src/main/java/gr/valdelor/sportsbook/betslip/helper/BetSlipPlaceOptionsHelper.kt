/*
 * Builds the options for placing a betslip, either with only the tab id or filled from the
 * betslip's bets, legs, hash, track id and overask data.
 */
package gr.valdelor.sportsbook.betslip.helper

import gr.valdelor.sportsbook.models.betslip.BetslipDto
import gr.valdelor.sportsbook.models.options.BetSlipPlaceOptions
import gr.valdelor.sportsbook.viewModels.BetslipViewModel

internal object BetSlipPlaceOptionsHelper {
    fun buildPlaceOptions(spinAssistus: Int, betslipViewModel: BetslipViewModel?): BetSlipPlaceOptions {
        // With no view model, or when a bonus applies, only the tab id is set and no bets, legs,
        // hash or overask data are passed.
        if (betslipViewModel == null || betslipViewModel.hasBonus) {
            return BetSlipPlaceOptions(betslipTabId = spinAssistus)
        }

        // Overask data comes from the view model rather than the DTO, so it is added by copying
        // the options built from the DTO.
        return createPlaceOptionsFromBetslip(betslipViewModel.betslipDto, spinAssistus).copy(
            overaskData = betslipViewModel.overaskData
        )
    }

    fun createPlaceOptionsFromBetslip(betslipDto: BetslipDto, spinAssistus: Int): BetSlipPlaceOptions {
        return BetSlipPlaceOptions(
            betslipDto.bets,
            betslipDto.legs,
            hash = betslipDto.hashResponse,
            betslipTrackId = betslipDto.betslipTrackId,
            betslipTabId = spinAssistus
        )
    }

}
