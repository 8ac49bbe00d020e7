/*
 * Forwards each emitted value to setScrollOffset as a Float, and throws ClassCastException for
 * non-Number values.
 */
package renbeTo.presentation.components

import kotlinx.coroutines.flow.FlowCollector

class ScrollOffsetCollector<T>(
    private val setScrollOffset: (Float) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        setScrollOffset(
            (value as Number).toFloat()
        )
    }
}
