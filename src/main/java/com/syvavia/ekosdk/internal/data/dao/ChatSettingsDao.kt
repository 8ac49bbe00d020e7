/*
 * Room DAO for chat settings rows: one stream per chat and a full wipe of the table.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.syvavia.ekosdk.internal.ChatSettingsEntity

import io.reactivex.Flowable

@Dao
internal abstract class ChatSettingsDao : EkoObjectDao<ChatSettingsEntity>() {

    /**
     * Room re-emits on each change to chat_settings.
     */
    @Query("select * from chat_settings where chatId = :chatId")
    abstract fun getChatSettings(chatId: String): Flowable<ChatSettingsEntity>

    @Query("DELETE FROM chat_settings")
    abstract override fun deleteAll()
}
