/*
 * Decodes a socket response into a chat settings DTO, passes it through the shared chat settings
 * mapper instance, and then returns that same decoded DTO object.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.ChatSettingsDto
import com.syvavia.ekosdk.internal.api.mapper.EkoChatSettingsMapper

internal class ChatSettingsConverter : ResponseConverter<ChatSettingsDto> {

    override fun convert(response: SocketResponse): ChatSettingsDto {
        val dto = response.getData(ChatSettingsDto::class.java)
        EkoChatSettingsMapper.MAPPER.map(dto)
        return dto
    }
}
