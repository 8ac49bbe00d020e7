/*
 * Passes each flow value to onItemScroll as an Int by casting it to Number, so a non-numeric value
 * throws ClassCastException.
 */
package notificationCenter.features.notificationsList.presentation.components.notification.important

import kotlinx.coroutines.flow.FlowCollector

internal class ItemScrollCollector<T: Any>(
    private val onItemScroll: (position: Int) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val page = (value as Number).toInt()

        onItemScroll(page)
    }

}
