/*
 * Decodes a push notification module DTO directly from a socket response, without mapping or
 * database work, and returns it.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPushNotificationModuleDto

internal class PushNotificationModuleConverter : ResponseConverter<EkoPushNotificationModuleDto> {
    override fun convert(response: SocketResponse): EkoPushNotificationModuleDto {
        return response.getData(EkoPushNotificationModuleDto::class.java)
    }
}
