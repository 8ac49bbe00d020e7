package com.selrinix.login.otp.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.mvi.MviCollector
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun LoginOtpRoute(
    viewModel: LoginOtpViewModel,
    actions: LoginOtpActions,
    modifier: Modifier = Modifier
) {
    // Collection stops while the lifecycle is below started, so the screen shows the last state
    // held.
    val state = viewModel.stateFlow.collectAsStateWithLifecycle().value

    // The handler is remembered per actions instance, so a new actions object rebuilds it; no
    // effect code is matched yet.
    MviCollector.collectEffectsFromComposable(effectFlow = viewModel.effectChannel.receiveAsFlow(), handler = remember(actions){
        { effect ->
            when (effect.code) {
            }
        }
    })

    OtpScreenContent.OtpScreen(
        state = state,
        onEvent = remember(viewModel) { viewModel::onEvent },
        modifier = modifier
    )
}
