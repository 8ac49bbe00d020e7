/*
 * Connects the gameplay view model to a web-view controller and the screen's Compose content.
 * State is collected with lifecycle awareness. One-shot effects are read from the view model's
 * channel as a flow and passed to actions.handle. Events raised by the controller go back into
 * viewModel.onEvent. The controller is remembered per Context and disposed when it is replaced or
 * removed. It receives pause and resume, the session flag and the launch state, and its readiness
 * is passed to the content.
 */
package com.selrinix.casino.gameplay.presentation

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selrinix.casino.gameplay.presentation.webview.GameWebViewController
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.mvi.MviCollector
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Stateful route. Collects the state and effects of [GamePlayViewModel], owns the remembered
 * [GameWebViewController] and forwards lifecycle events to it.
 */
@Composable
internal fun GamePlayRoute(
    viewModel: GamePlayViewModel,
    actions: GamePlayActions,
    gameWebViewControllerFactory: GameWebViewController.Factory,
    stackView: (Context, CasinoGameViewModel) -> View,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Remembered per view model, so recomposition reuses one flow instead of restarting the
    // collector on a fresh one.
    val effectFlow = remember(viewModel) { viewModel.effectChannel.receiveAsFlow() }

    val context = LocalContext.current
    // A new Context yields a new controller, and the DisposableEffect below is keyed on the
    // controller, so the previous controller is disposed at that point.
    val controller = remember(context) {
        gameWebViewControllerFactory.create(context) { event -> viewModel.onEvent(event) }
    }
    DisposableEffect(controller) {
        onDispose { controller.dispose() }
    }
    // Forward lifecycle pause/resume to the web view controller.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { controller.onPause() }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { controller.onResume() }

    // Hand the session state to the controller, restarted whenever it changes.
    LifecycleStartEffect(state.isSessionActive) {
        // Runs on ON_START and again whenever isSessionActive changes. The stop callback is empty,
        // so stopping leaves the last value set on the controller.
        controller.setActive(state.isSessionActive)
        onStopOrDispose { }
    }
    // Keyed on launch by equality, so launch is called once per distinct value, and a running call
    // is cancelled when a new value arrives.
    LaunchedEffect(state.launch) { controller.launch(state.launch) }

    // Effects are forwarded to the screen's actions.
    MviCollector.collectEffectsFromComposable(effectFlow) { effect -> actions.handle(effect) }

    // Read through delegation, so a change in readiness recomposes this route.
    val isWebViewReady by controller.isReady
    val wrappedOnEvent: (GamePlayEvent) -> Unit = { event -> viewModel.onEvent(event) }
    GamePlayContent(
        state = state,
        onEvent = wrappedOnEvent,
        isWebViewReady = isWebViewReady,
        stackView = stackView,
        webViewView = { AndroidView(factory = { controller.webView }) },
        modifier = modifier,
    )
}
