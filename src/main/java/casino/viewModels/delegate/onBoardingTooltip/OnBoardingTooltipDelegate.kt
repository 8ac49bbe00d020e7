/*
 * Decides whether the onboarding theme tooltip may appear, and emits show or hide effects for it.
 * processEvent claims the four tooltip actions, and sendEvent then acts on them. isTooltipShown is
 * seeded from the stored tooltip flag, gates the show effect, and is flipped by the enable and
 * disable actions.
 */
package casino.viewModels.delegate.onBoardingTooltip

import casino.viewModels.CasinoViewAction
import casino.viewModels.CasinoAction
import casino.viewModels.CasinoUiState
import casino.viewModels.delegate.BaseViewModelDelegate
import common.helpers.ThemeDataStoreHelper

class OnBoardingTooltipDelegate(
    private val themeDataStoreHelper: ThemeDataStoreHelper
) : BaseViewModelDelegate<CasinoViewAction, CasinoUiState, CasinoAction>() {

    private var isTooltipShown = false

    init {
        // A stored flag of true leaves isTooltipShown false, so the tooltip can still be offered.
        isTooltipShown = !themeDataStoreHelper.onboardingToolTipFlag
    }

    override fun processEvent(event: CasinoViewAction) =
        when (event) {
            is CasinoViewAction.ShowOnboardingThemeTooltip,
            is CasinoViewAction.HideOnboardingThemeTooltip,
            is CasinoViewAction.EnableOnboardingThemeTooltip,
            is CasinoViewAction.DisableOnboardingThemeTooltip,
            -> true

            else -> false
        }

    override fun sendEvent(event: CasinoViewAction) {
        when (event) {
            is CasinoViewAction.ShowOnboardingThemeTooltip -> if (!isTooltipShown && event.currentPage == 0 && themeDataStoreHelper.onboardingEnabled) {
                setEffect {
                    CasinoAction.ShowOnboardingThemeTooltip
                }
            }

            is CasinoViewAction.HideOnboardingThemeTooltip -> setEffect { CasinoAction.HideOnboardingThemeTooltip }
            is CasinoViewAction.EnableOnboardingThemeTooltip -> isTooltipShown = false
            is CasinoViewAction.DisableOnboardingThemeTooltip -> {
                // Setting the flag before hiding blocks later Show events until an Enable action
                // clears it.
                isTooltipShown = true
                setEffect {
                    CasinoAction.HideOnboardingThemeTooltip
                }
            }

            else -> Unit
        }
    }
}
