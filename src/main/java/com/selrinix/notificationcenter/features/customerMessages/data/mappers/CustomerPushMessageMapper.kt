/*
 * Turns a raw push JSON element into a CustomerMessageResult in two passes. Gson first reads the
 * outer envelope, and its numeric type picks a variant. The string payload is then parsed again
 * into the DTO for that variant, and toast data goes through MessageDataMapper.
 */
package com.selrinix.notificationcenter.features.customerMessages.data.mappers

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.selrinix.notificationcenter.core.data.mappers.MessageDataMapper
import com.selrinix.notificationcenter.core.data.models.MessageDataDto
import com.selrinix.notificationcenter.features.customerMessages.data.model.SilentMessageDto
import com.selrinix.notificationcenter.features.customerMessages.data.models.CustomerPushMessageDto
import com.selrinix.notificationcenter.features.customerMessages.data.models.NotificationCenterMessageType
import com.selrinix.notificationcenter.features.customerMessages.domain.model.CustomerMessageResult

internal class CustomerPushMessageMapper(private val gson: Gson, private val messageDataMapper: MessageDataMapper) {

    /**
     * Any Exception from parsing or mapping is caught below, so callers get UnknownMessage instead
     * of a thrown error.
     */
    fun map(jsonElement: JsonElement): CustomerMessageResult = try {
        val pushMessage = gson.fromJson(jsonElement, CustomerPushMessageDto::class.java)
        // When from yields null, the type becomes UNKNOWN, so the when covers every case.
        val type = NotificationCenterMessageType.from(pushMessage.type)
                ?: NotificationCenterMessageType.UNKNOWN

        when (type) {
            NotificationCenterMessageType.SILENT -> {
                // A null payload makes fromJson return null, the non-null declaration then throws,
                // and the catch takes over.
                val silentMessage: SilentMessageDto = gson.fromJson(pushMessage.payload, SilentMessageDto::class.java)
                val newMessagesCount = silentMessage.newMessagesCount
                // A payload without newMessagesCount, such as {}, gives SilentMessage(0).
                CustomerMessageResult.SilentMessage(newMessagesCount ?: 0)
            }
            NotificationCenterMessageType.TOAST -> {
                val messageDataDto: MessageDataDto = gson.fromJson(pushMessage.payload, MessageDataDto::class.java)
                val customerMessage = messageDataMapper.mapMessage(messageDataDto)
                CustomerMessageResult.ToastMessage(customerMessage)
            }
            NotificationCenterMessageType.UNKNOWN -> CustomerMessageResult.UnknownMessage
        }
    } catch (e: Exception) {
        CustomerMessageResult.UnknownMessage
    }
}
