package com.selrinix.mvi

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/** Collects one-off effects while the screen is started; see [CollectEffectsFromComposable]. */
@Composable
fun <T> CollectEffects(
    effects: Flow<T>,
    onEffect: (T) -> Unit,
) {
    CollectEffectsFromComposable(effects, onEffect)
}
