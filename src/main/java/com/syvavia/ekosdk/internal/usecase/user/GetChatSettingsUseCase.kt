/*
 * Reads the chat settings record stored under one fixed id from UserDatabase. It maps each
 * emission to an AmityChatSettings built from its enabled and mention-channel flags.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.chat.channel.AmityChatSettings
import com.syvavia.ekosdk.internal.data.UserDatabase

import io.reactivex.Flowable

internal class GetChatSettingsUseCase {

    fun execute(): Flowable<AmityChatSettings> {
        return UserDatabase.get().chatSettingsDao().getChatSettings(CHAT_SETTINGS_ID)
            .map {
                AmityChatSettings(it.enabled, it.isAllowMentionedChannelEnabled)
            }
    }

    companion object {
        /**
         * Every caller reads and observes the same single record through this one key.
         */
        private const val CHAT_SETTINGS_ID = "CHAT_SETTINGS_ID"
    }
}
