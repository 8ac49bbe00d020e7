/*
 * Connects the login view model to its screen and to navigation. State flows down from the view
 * model into OtpScreen, and user events flow back up through onEvent. Each one-shot effect from
 * the view model's channel becomes a call on the supplied actions.
 */
package com.selrinix.login.otp.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.login.common.model.MobileNumber
import com.selrinix.mvi.MviCollector
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun LoginOtpRoute(
    viewModel: LoginOtpViewModel,
    actions: LoginOtpActions,
    modifier: Modifier = Modifier
) {
    // Collection pauses while the lifecycle is below started, so the screen only recomposes from
    // new state while it is visible.
    val state = viewModel.stateFlow.collectAsStateWithLifecycle().value

    // Keying remember on actions keeps one handler across recompositions and builds a new one only
    // when actions changes. With receiveAsFlow, each effect reaches a single collector once.
    MviCollector.collectEffectsFromComposable(flow = viewModel.effectChannel.receiveAsFlow(), onEffect = remember(actions){
        { effect: Any ->
            // Each effect goes to the action of the same role.
            when (effect) {
                is LoginOtpEffect.SendOtpRequested -> actions.onSendOneTimeCode(effect.countryPrefix, MobileNumber(effect.mobile))
                is LoginOtpEffect.TrackLinkClicked -> actions.onOpenExternalUrl(effect.url)
                is LoginOtpEffect.ValidateMobile -> {
                    // Validation runs in the view model before the actions hear about the terms
                    // state.
                    viewModel.validateInput()
                    actions.onTermsCheckedChange()
                }
                is LoginOtpEffect.RequestBiometrics -> actions.onLoginWithBiometrics()
                is LoginOtpEffect.ShowAlternativeLogin -> actions.onTryAnotherWay()
                is LoginOtpEffect.OpenHelp -> actions.onNeedHelp()
                is LoginOtpEffect.NavigateToRegister -> actions.onRegister()
                is LoginOtpEffect.CloseFlow -> actions.onClose()
            }
        }
    })

    // The method reference is remembered per view model, so OtpScreen gets a stable callback.
    OtpScreen(
        state = state,
        onEvent = remember(viewModel) { viewModel::onEvent },
        modifier = modifier
    )
}
