/*
 * A flow collector that ignores each emitted value and just calls onItemScroll.
 */
package social.ui.components.aiCardCarousel

import kotlinx.coroutines.flow.FlowCollector

public class ScrollEmitter<T>(
    private val onItemScroll: () -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onItemScroll()
    }
}
