/*
 * Declares a Retrofit POST endpoint, called from a coroutine, that sends one push notification
 * event as the request body and returns an Outcome<Unit, Unit>.
 */
package com.selrinix.notificationcenter.features.pushEvents.data.service

import com.selrinix.network.utils.Outcome
import com.selrinix.notificationcenter.features.pushEvents.data.models.PushNotificationEventDto
import retrofit2.http.Body
import retrofit2.http.POST

interface PushNotificationEventsService {

    @POST("/gateway/notifications-center/public/events/push-notifications")
    suspend fun trackPushNotificationEvent(@Body event: PushNotificationEventDto): Outcome<Unit, Unit>
}
