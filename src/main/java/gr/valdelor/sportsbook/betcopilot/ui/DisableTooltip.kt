/*
 * Clears the tooltip-shown setting both through the repository and directly in the data store.
 */
package gr.valdelor.sportsbook.betcopilot.ui

internal suspend fun BetCopilotViewModel.disableTooltip() {
    betCopilotDataStoreRepository.setTooltipShown(false)
    betCopilotDataStoreRepository.dataStoreHelper.setBoolean("bet_copilot_TOOLTIP_FlAG", false)
}
