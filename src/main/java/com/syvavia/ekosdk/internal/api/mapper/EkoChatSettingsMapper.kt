package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.ChatSettingsEntity
import com.syvavia.ekosdk.internal.api.dto.ChatSettingsDto
import com.syvavia.ekosdk.internal.data.UserDatabase

/**
 * Stores the chat settings of a socket reply as the single settings record that
 * GetChatSettingsUseCase reads back; absent mention settings leave mentioning channels off.
 */
internal class EkoChatSettingsMapper {

    fun map(dto: ChatSettingsDto) {
        val entity = ChatSettingsEntity()
        entity.enabled = dto.enabled
        entity.isAllowMentionedChannelEnabled = dto.mention?.isAllowMentionedChannelEnabled ?: false
        UserDatabase.get().chatSettingsDao().insert(entity)
    }

    companion object {
        @JvmField
        val MAPPER = EkoChatSettingsMapper()
    }
}
