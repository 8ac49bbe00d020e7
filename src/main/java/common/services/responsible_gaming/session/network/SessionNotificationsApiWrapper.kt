/*
 * Implements SessionNotificationApi by passing each acknowledgement call directly to the Retrofit
 * service. Callers can then depend on the interface instead of the generated service.
 */
package common.services.responsible_gaming.session.network

import com.selrinix.casino.network.model.BaseResponseDto
import common.services.responsible_gaming.session.network.model.AcknowledgeNotificationResponseDto

class SessionNotificationsApiWrapper(
    private val service: SessionNotificationsApiService
) : SessionNotificationApi {
    override suspend fun acknowledgeNotification(
        notificationId: Long
    ): BaseResponseDto<AcknowledgeNotificationResponseDto?> = service.acknowledgeNotification(notificationId)
}
