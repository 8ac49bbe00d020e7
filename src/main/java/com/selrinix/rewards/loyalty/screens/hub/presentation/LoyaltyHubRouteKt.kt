/*
 * Hosts the loyalty hub as a restartable composable. It collects viewModel.stateFlow into a State,
 * remembers a BackgroundState, collects one-off effects from the view model's effect channel, and
 * passes the state, the view model's onEvent and a content lambda to LoyaltyHubWithOnboarding.
 * When the flags show viewModel and actions unchanged, the body is skipped. Either way, a
 * HubComposableLambda with index 0 is registered, so a later recomposition of this scope calls the
 * route again with the same arguments.
 */
@file:JvmName("LoyaltyHubRouteKt")

package com.selrinix.rewards.loyalty.screens.hub.presentation

import ag.obraria.virtualstadium.datasdk.services.x1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import com.selrinix.mvi.CollectEffects
import com.selrinix.rewards.loyalty.common.presentation.background.BackgroundState
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

fun LoyaltyHubRoute(
    viewModel: LoyaltyHubViewModel,
    actions: LoyaltyHubActions,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    val restartComposer = composer!!.startRestartGroup(-292281694)
    // Merges the caller's flags with this call's own checks: viewModel adds 4 if its instance
    // changed and 2 otherwise, actions adds 32 if changed and 16 otherwise, and 0x180 is always
    // added.
    val flags = changed or (if (restartComposer.changedInstance(viewModel)) 4 else 2) or
        (if (restartComposer.changed(actions)) 32 else 16) or 0x180
    // The body is skipped only when flags and 0x93 equal 146. For example, unchanged viewModel and
    // actions with changed = 0 give flags 402, and 402 and 0x93 is 146, so the body may skip; if
    // actions changed, the mask gives 130 and the body runs.
    val resolvedModifier: Modifier?
    if (restartComposer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
        val state = ComposerCalls.collectAsStateWithLifecycle(viewModel.stateFlow, restartComposer, 0)
        sourceInformationMarkerStart(restartComposer, -1604256702, "")
        sourceInformationMarkerStart(restartComposer, 202570890, "")
        // Remembered values are read from slots in call order, so these remember blocks must keep
        // their order and run on every execution of the body.
        var background = restartComposer.rememberedValue()
        val empty = Composer.Empty
        // Created only on first composition and then kept across recompositions, since no key is
        // checked.
        if (background === empty) {
            background = BackgroundState()
            restartComposer.updateRememberedValue(background)
        }
        val backgroundState = background as BackgroundState
        sourceInformationMarkerEnd(restartComposer)
        sourceInformationMarkerEnd(restartComposer)
        val effects = viewModel.effectChannel.receiveAsFlow()
        sourceInformationMarkerStart(restartComposer, -1709823489, "")
        // True when the actions slot of the flags reads 32, meaning actions changed, which forces
        // the effect handler to be rebuilt.
        val actionsChanged = (flags and 0x70) == 32
        var effectHandler = restartComposer.rememberedValue()
        if (actionsChanged || effectHandler === empty) {
            effectHandler = x1(actions, 19)
            restartComposer.updateRememberedValue(effectHandler)
        }
        val onEffect = effectHandler as Function1<*, *>
        sourceInformationMarkerEnd(restartComposer)
        // Effects from the channel go to the remembered handler built from actions.
        invokeComposable(restartComposer, 0) { CollectEffects(effects, onEffect) }
        val value = state.value as LoyaltyHubBaseState
        sourceInformationMarkerStart(restartComposer, -1709811564, "")
        val viewModelChanged = restartComposer.changedInstance(viewModel)
        var eventHandler = restartComposer.rememberedValue()
        // The onEvent reference is rebuilt only when viewModel is a different instance or the slot
        // is still empty.
        if (viewModelChanged || eventHandler === empty) {
            val onEventReference = viewModel::onEvent
            restartComposer.updateRememberedValue(onEventReference)
            eventHandler = onEventReference
        }
        val onEvent = eventHandler as Function1<*, *>
        sourceInformationMarkerEnd(restartComposer)
        // The content lambda captures the same remembered BackgroundState that is also passed to
        // LoyaltyHubWithOnboarding.
        val content = composableLambda(restartComposer, 1977812156, true, HubContentLambda(backgroundState, actions, 0))
        val defaultModifier = Modifier
        LoyaltyHubWithOnboarding(value, onEvent, content, backgroundState, defaultModifier, restartComposer, 24960)
        // The executed path passes the bare Modifier down and records it for restart; the skipped
        // path records the caller's modifier.
        resolvedModifier = defaultModifier
    } else {
        restartComposer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    // Re-invokes this composable with the same arguments when its scope is recomposed
    @Suppress("UNCHECKED_CAST")
    restartComposer.endRestartGroup()?.updateScope(
        HubComposableLambda(viewModel, actions, resolvedModifier, changed, 0) as (Composer, Int) -> Unit
    )
}
