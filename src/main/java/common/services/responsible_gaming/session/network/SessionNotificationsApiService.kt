/*
 * Declares a Retrofit endpoint that acknowledges a session notification by sending a POST with the
 * id in the path. It returns the base response wrapping a nullable acknowledgement payload.
 */
package common.services.responsible_gaming.session.network

import com.selrinix.casino.network.model.BaseResponseDto
import common.services.responsible_gaming.session.network.model.AcknowledgeNotificationResponseDto
import retrofit2.http.POST
import retrofit2.http.Path

interface SessionNotificationsApiService {
    @POST("casino/api/session/notifications/{notificationId}/acknowledge")
    suspend fun acknowledgeNotification(
        @Path("notificationId") notificationId: Long
    ): BaseResponseDto<AcknowledgeNotificationResponseDto?>
}
