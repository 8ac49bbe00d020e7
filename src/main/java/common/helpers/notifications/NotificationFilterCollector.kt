/*
 * Forwards only values whose type the supplied filter accepts; it is the general form of
 * GlobalFilterCollector and likewise casts every value.
 */
package common.helpers.notifications

import common.models.bonus.model.InGameNotification
import kotlinx.coroutines.flow.FlowCollector

class NotificationFilterCollector<in T>(
    private val downstream: FlowCollector<T>,
    private val filter: NotificationFilter
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val notification = value as InGameNotification

        if (filter.accepts(notification.notificationType)) {
            downstream.emit(value)
        }
    }
}
