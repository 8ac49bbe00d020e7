/*
 * Decodes a push notification event DTO straight from a socket response, with no mapping or
 * database work, and returns it.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPushNotificationEventDto

internal class PushNotificationEventConverter : ResponseConverter<EkoPushNotificationEventDto> {
    override fun convert(response: SocketResponse): EkoPushNotificationEventDto {
        return response.getData(EkoPushNotificationEventDto::class.java)
    }
}
