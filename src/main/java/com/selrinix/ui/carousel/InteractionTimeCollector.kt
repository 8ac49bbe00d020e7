/*
 * Stamps lastInteractionTime with the current time whenever a scroll starts while no auto-scroll
 * is running.
 */
package com.selrinix.ui.carousel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.flow.FlowCollector

internal class InteractionTimeCollector(
    private val isAutoScrolling: MutableState<Boolean>,
    private val lastInteractionTime: MutableLongState,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Scroll-end values (false) are ignored.
        if (value && !isAutoScrolling.value) {
            lastInteractionTime.longValue = System.currentTimeMillis()
        }
    }
}
