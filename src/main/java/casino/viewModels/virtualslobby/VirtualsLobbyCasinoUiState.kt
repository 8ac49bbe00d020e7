/*
 * Holds the immutable screen state of the virtuals lobby: list items, refresh and error flags,
 * bottom sheet visibility and onboarding progress. Every field has a default, so calling the
 * constructor with no arguments gives the starting state, and changes are made with copy.
 */
package casino.viewModels.virtualslobby

import com.selrinix.mvi.MviEffect
import com.selrinix.utils.enums.VirtualOnboardingAnalyticSteps
import gr.valdelor.sportsbook.adapters.listitem.VirtualsLobbyListItem
import gr.valdelor.sportsbook.onboarding.Onboarding

data class VirtualsLobbyCasinoUiState(
    val lobbyList: List<VirtualsLobbyListItem> = emptyList(),
    val isRefreshing: Boolean = false,
    val isShowingError: Boolean = false,
    val isBottomSheetVisible: Boolean = false,
    val onboardingCurrentStep: VirtualOnboardingAnalyticSteps = VirtualOnboardingAnalyticSteps.WELCOME_TO_VIRTUALS,
    val onboardingItems: gr.valdelor.sportsbook.onboarding.Onboarding.OnboardingWithButton = gr.valdelor.sportsbook.onboarding.Onboarding.OnboardingWithButton(emptyList(), 0, 0),
) : MviEffect
