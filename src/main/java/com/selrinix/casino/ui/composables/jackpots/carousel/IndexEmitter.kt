/*
 * Ends the visibility flow: each emitted pair first replaces the stored visibility map, then
 * reports the chosen item index to the callback.
 */
package com.selrinix.casino.ui.composables.jackpots.carousel

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class IndexEmitter(
    private val visibilityByIndex: MutableState<Map<Int, Float>>,
    private val onCurrentItemIndexChanged: (Int) -> Unit
) : FlowCollector<Pair<Map<Int, Float>, Int>> {
    override suspend fun emit(value: Pair<Map<Int, Float>, Int>) {
        val (map, idx) = value
        visibilityByIndex.value = map
        onCurrentItemIndexChanged(idx)
    }
}
