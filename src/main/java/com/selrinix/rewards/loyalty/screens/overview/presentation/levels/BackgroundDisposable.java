/*
 * Clears the loading flag of a shared BackgroundState when the Compose disposable effect that
 * returned this object leaves composition.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.levels;

import androidx.compose.runtime.DisposableEffectResult;

import com.selrinix.rewards.loyalty.common.presentation.background.BackgroundState;

public final class BackgroundDisposable implements DisposableEffectResult {

    public final BackgroundState state;

    public BackgroundDisposable(BackgroundState state) {
        this.state = state;
    }

    @Override
    public final void dispose() {
        // Sets the flag to false whatever its previous value was, so repeated disposal is
        // harmless.
        this.state.isLoading.setValue(Boolean.FALSE);
    }
}
