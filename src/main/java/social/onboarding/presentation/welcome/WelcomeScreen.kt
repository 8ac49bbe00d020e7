/*
 * Hosts the welcome step. State is collected with lifecycle awareness, and one-off effects from
 * the view model's channel drive navigation. The body is wrapped in the onboarding top bar, whose
 * dismiss action reports to the view model before calling onDismiss.
 */
package social.onboarding.presentation.welcome

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.selrinix.mvi.MviCollector

import kotlinx.coroutines.flow.receiveAsFlow

import social.navigation.ComposeNavigationBridge
import social.onboarding.navigation.OnboardingNavBuilder
import social.onboarding.presentation.components.ui.SocialOnboardingTopBarWithContent

@Composable
fun WelcomeScreen(
    navigator: ComposeNavigationBridge,
    onDismiss: () -> Unit,
    viewModel: WelcomeViewModel = hiltViewModel(),
) {
    val uiState = viewModel.stateFlow.collectAsStateWithLifecycle()
    // receiveAsFlow delivers each channel element to only one collector, so each effect is handled
    // once.
    val effect = viewModel.effectChannel.receiveAsFlow()

    MviCollector.collectEffectsFromComposable(
        flow = effect,
        onEffect = { effectType ->
            when (effectType) {
                is WelcomeEffect.OnBeginOnboarding ->
                    navigator.navigate(OnboardingNavBuilder.OnboardingRoutes.ONBOARDING_ALIAS_SCREEN, true)
            }
        }
    )

    // Only ERROR switches the top bar into its error mode; LOADING and SUCCESS do not.
    val isErrorState = uiState.value.uiState == WelcomeContract.UIState.ERROR
    SocialOnboardingTopBarWithContent(
        isError = isErrorState,
        event = {
            viewModel.onEvent(WelcomeIntent.OnClickedDismiss.INSTANCE)
            onDismiss()
        },
        testTag = "welcomeScreen_dismissButton",
    ) {
        WelcomeStateContent(viewModel, uiState, uiState.value.uiState)
    }
}
