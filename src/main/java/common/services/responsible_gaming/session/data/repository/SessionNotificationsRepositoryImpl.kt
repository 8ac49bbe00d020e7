/*
 * Acknowledges a session notification through the API and throws IllegalStateException unless the
 * response data reports success.
 */
package common.services.responsible_gaming.session.data.repository

import common.services.responsible_gaming.session.domain.repository.SessionNotificationsRepository
import common.services.responsible_gaming.session.network.SessionNotificationApi

internal class SessionNotificationsRepositoryImpl(
    private val dataSource: SessionNotificationApi,
) : SessionNotificationsRepository {
    override suspend fun acknowledgeNotification(notificationId: Long) {
        val response = dataSource.acknowledgeNotification(notificationId)?.data
        // A null response, null data or false isSuccess all fail the check, and errorCode may then
        // print as null.
        check(response?.isSuccess == true) {
            "Acknowledge session notification failed, errorCode=${response?.errorCode}"
        }
    }
}
