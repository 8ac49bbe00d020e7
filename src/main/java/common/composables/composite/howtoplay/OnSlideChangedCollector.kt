/*
 * Forwards each emitted value to onSlideChanged after casting it to Int, so a non-Int value throws
 * ClassCastException.
 */
package common.composables.composite.howtoplay

import kotlinx.coroutines.flow.FlowCollector

internal class OnSlideChangedCollector<T>(
    private val onSlideChanged: (Int) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        onSlideChanged(value as Int)
    }
}
