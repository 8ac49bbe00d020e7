/*
 * Collects a flow inside a composable and hands each value to onEffect only while the current
 * lifecycle is at least STARTED.
 */
package com.selrinix.mvi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

object MviCollector {

    @JvmStatic
    @Composable
    fun collectEffectsFromComposable(
        flow: Flow<Any>,
        onEffect: (Any) -> Unit
    ) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // The effect restarts only when flow or lifecycle changes, because the two null keys never
        // change.
        LaunchedEffect(flow, lifecycleOwner.lifecycle, null, null) {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { onEffect(it) }
            }
        }
    }

}
