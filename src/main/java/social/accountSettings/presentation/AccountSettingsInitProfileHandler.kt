/*
 * Copies a fetched Profile into the account settings state in one updateState call, ending the
 * loading phase and setting all seven listed fields at once.
 */
package social.accountSettings.presentation

import social.profile.domain.models.Profile

class AccountSettingsInitProfileHandler(private val viewModel: AccountSettingsViewModel) {
    suspend fun handle(value: Profile) {
        // Three Profile flags change name here: displayBetSlipOnHighlights feeds
        // isHighlightsVisible, displayBetSlipOnActivity feeds isPortfolioVisible, and
        // displayActualAmountsOnActivity feeds isPortfolioActualAmountVisible.
        viewModel.updateState {
            copy(
                isLoading = false,
                avatarUrl = value.avatarUrl,
                userName = value.username,
                isPublic = value.isPublic,
                isHighlightsVisible = value.displayBetSlipOnHighlights,
                isPortfolioVisible = value.displayBetSlipOnActivity,
                isPortfolioActualAmountVisible = value.displayActualAmountsOnActivity,
                isYieldOnHighlightsVisible = value.displayYieldOnHighlights
            )
        }
    }
}
