package gr.valdelor.sportsbook.helpers

import common.helpers.pushbetslip.PushBetslipUpdateDto

// Emits the bets of a pushed betslip update.
internal suspend fun BetSlip.emitPushBetslipRemoval(update: PushBetslipUpdateDto) {

    // Emits null when the update carries no betslip or no bets.
    removeEvents.emit(update.betslip?.bets)
}
