/*
 * Retrofit interface declaring one suspend POST that acknowledges delivery of an in-app
 * notification, with the result wrapped in Outcome<Unit, Unit>.
 */
package com.selrinix.notificationcenter.features.customerMessages.data.service

import com.selrinix.network.utils.Outcome
import com.selrinix.notificationcenter.features.customerMessages.data.models.AcknowledgementRequestDto

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CommunicationsAcknowledgementService {

    /**
     * communicationId fills the path segment, and the request DTO is sent as the body.
     */
    @POST("/gateway/communications/acknowledgements/in-app-notifications/{communicationId}")
    suspend fun acknowledgeInAppNotificationDelivery(
        @Path("communicationId") communicationId: String,
        @Body request: AcknowledgementRequestDto
    ): Outcome<Unit, Unit>
}
