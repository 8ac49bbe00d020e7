/*
 * Adapts a one-argument callback into a Compose DisposableEffectResult, which Compose disposes
 * when the effect leaves composition or its keys change.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import androidx.compose.runtime.DisposableEffectResult;

import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent;

import kotlin.jvm.functions.Function1;

public final class DisposableCallback implements DisposableEffectResult {
    public final Function1 onDispose;

    public DisposableCallback(Function1 onDispose) {
        this.onDispose = onDispose;
    }

    @Override
    public final void dispose() {
        // Every dispose reports the same modal-close event; the callback's return value is
        // ignored.
        onDispose.invoke(BetCopilotEvent.OnModalClose.INSTANCE);
    }
}
