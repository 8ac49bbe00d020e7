/*
 * Each emitted value must be a Number; it is truncated to Int and passed on as a Float.
 */
package master.details.ui.overview.components

import kotlinx.coroutines.flow.FlowCollector

class ScrollOffsetCollector<T>(
    private val setScrollOffset: (Float) -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val intValue = (value as Number).toInt()
        setScrollOffset(intValue.toFloat())
    }
}
