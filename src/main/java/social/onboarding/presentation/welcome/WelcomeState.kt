/*
 * The state starts with no pages in LOADING until a fetch handler sets ERROR or SUCCESS.
 */
package social.onboarding.presentation.welcome

import com.selrinix.mvi.MviEffect
import social.onboarding.domain.models.SocialInfoPageModel

data class WelcomeState(
    val welcomePages: List<SocialInfoPageModel> = emptyList(),
    val uiState: WelcomeContract.UIState = WelcomeContract.UIState.LOADING,
) : MviEffect
