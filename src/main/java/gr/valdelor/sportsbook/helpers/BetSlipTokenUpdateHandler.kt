package gr.valdelor.sportsbook.helpers

// Applies collected bonus tokens to the current betslip view model when bonus token validation is enabled.
internal fun BetSlip.applyBonusTokens(tokens: List<PandoraToken?>) {
    // Nothing happens without a view model or with validation off; tokens are then dropped, not
    // queued.
    val vm = betslipViewModel ?: return
    if (!bonusTokenValidation) return
    vm.betslipDto?.bonusTokens = tokens
    refreshBetslipState(false)
}
