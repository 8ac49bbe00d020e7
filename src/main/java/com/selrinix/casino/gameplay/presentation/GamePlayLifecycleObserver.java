/*
 * Pause-or-dispose effect result whose callback does nothing when Compose invokes it.
 */
package com.selrinix.casino.gameplay.presentation;

public final class GamePlayLifecycleObserver implements androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult {
    @Override
    public void runPauseOrOnDisposeEffect() {
    }
}
