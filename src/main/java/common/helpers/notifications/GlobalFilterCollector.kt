/*
 * Forwards downstream only those values whose type the global filter accepts and drops the rest;
 * every value must be an InGameNotification.
 */
package common.helpers.notifications

import common.models.bonus.model.InGameNotification
import kotlinx.coroutines.flow.FlowCollector

class GlobalFilterCollector<in T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val notification = value as InGameNotification

        if (NotificationFilter.Global.accepts(notification.notificationType)) {
            downstream.emit(value)
        }
    }
}
