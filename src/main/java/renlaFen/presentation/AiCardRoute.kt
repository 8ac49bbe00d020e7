/*
 * Hosts a bet's card flow: it creates a view model for the bet, collects its state while the
 * lifecycle is active, and sends one-time effects to the caller's callbacks, a share handler or a
 * toast. All UI events go back through viewModel::onEvent. The same aiCardBody is shown full
 * screen and inside the bottom sheet, and it crossfades between steps.
 */
package renlaFen.presentation

import renlaFen.presentation.helpers.rememberCardShareHandler
import android.widget.Toast
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.raltefen.kds.KdsTheme
import com.selrinix.mvi.MviCollector
import com.selrinix.ui.bottomsheet.BottomSheetColors
import com.selrinix.ui.bottomsheet.BottomSheetStyle
import com.selrinix.ui.bottomsheet.RaltefenBottomSheet
import kotlinx.coroutines.flow.receiveAsFlow
import java.util.UUID

/**
 * Because onBack is nullable, a back-press effect does nothing when the caller passes null.
 */
@Composable
fun AiCardRoute(
    betId: String,
    onBack: (() -> Unit)?,
    onDismiss: () -> Unit = {}
    ){
    //session id per caller instance, stable across recompositions
    val sessionId = remember { UUID.randomUUID().toString() }

    //the assisted factory receives the bet id
    val viewModel: RenlaFenSharedViewModel =
        hiltViewModel<RenlaFenSharedViewModel, RenlaFenSharedViewModel.Factory>(key = sessionId) { factory ->
            factory.create(betId)
        }

    // Collection pauses while the lifecycle is below STARTED, so the screen reads the last value
    // it received.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    //context used by the effect handler
    val context = LocalContext.current
    val shareCard = rememberCardShareHandler()

    // Because the flow comes from receiveAsFlow, each effect is consumed once and then removed
    // from the channel.
    MviCollector.collectEffectsFromComposable(viewModel.effectChannel.receiveAsFlow()) { effect ->
        when (effect) {
            is CardEffect.NavigateTo -> {
                // No field of the effect is read here. The route only asks its caller to dismiss
                // it.
                onDismiss()
            }
            is CardEffect.OnBackButtonPressed -> {
                onBack?.invoke()
            }
            is CardEffect.ShareCard -> {
                shareCard(effect.imageUri, effect.text)
            }
            is CardEffect.ShowToast -> {
                Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    //check initial state on first composition
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the route enters composition, not on
        // recomposition.
        viewModel.onEvent(CardEvent.CheckInitialStateEvent.INSTANCE)
    }

    Crossfade(
        targetState = state.screenState,
        modifier = Modifier.fillMaxSize().background(KdsTheme.colors.background),
        label = "AiCardRoute" ) {
        aiCardBody(
            state = state,
            onEvent = viewModel::onEvent
        )
    }

    renlaFenBottomSheet(
        state = state,
        onEvent = viewModel::onEvent
    )
}

@Composable
fun aiCardBody(
    state: RenlaFenState,
    onEvent: (CardEvent) -> Unit,
){
    // Copying the state with targetStep lets the outgoing content keep drawing its own step during
    // the fade, while the other fields stay current.
    Crossfade(
        targetState = state.currentStep,
        modifier = Modifier.fillMaxSize(),
        label = "AiCardRoute" ) { targetStep ->
       RenlaFenStepContent(
           state = state.copy(currentStep = targetStep),
           onEvent = onEvent
       )
    }
}

@Composable
fun renlaFenBottomSheet(
    state: RenlaFenState,
    onEvent: (CardEvent) -> Unit
){
    // Dismissing the sheet only sends OnSheetDismissed, so the view model decides whether
    // showModal becomes false.
    RaltefenBottomSheet(
        style = BottomSheetStyle.Default(
            null,
            colors = BottomSheetColors.BlackColors.INSTANCE,       // black sheet background
            wrapContentHeight = true,
            contentBackground = KdsTheme.colors.surface,
            systemBarsPadding = true
        ),
        isVisible = state.showModal,
        onDismiss = { onEvent(CardEvent.OnSheetDismissed) }
    ) {
        // This is the same body as the full-screen one, so the sheet shows the current step too.
        aiCardBody(
            state,
            onEvent = onEvent
        )
    }
}
