package com.selrinix.notificationcenter.core.domain.repository

import com.selrinix.notificationcenter.core.data.models.CommunicationChannelType
import com.selrinix.notificationcenter.core.data.models.EngagementType
import com.selrinix.notificationcenter.core.domain.model.ImportantMessages
import com.selrinix.notificationcenter.core.domain.model.MessageCategories
import com.selrinix.notificationcenter.core.domain.model.MessageData
import com.selrinix.notificationcenter.core.domain.model.Messages
import com.selrinix.notificationcenter.core.domain.model.NumberOfNewMessages
import com.selrinix.utils.Result2
import kotlinx.coroutines.flow.StateFlow

/**
 * The notification center's messages: the important ones, the paged list, the categories, and
 * the actions on one message (read, delete with undo, engagement tracking).
 */
interface MessageRepository {
    val importantMessagesFlow: StateFlow<ImportantMessages>
    val messagesFlow: StateFlow<Messages>
    val categoriesFlow: StateFlow<MessageCategories>

    suspend fun fetchImportantMessages(forceRefresh: Boolean)

    suspend fun restoreMessage(messageId: String)

    fun commitAllPendingDeletes()

    suspend fun removeFromImportant(messageId: String, moveToNormal: Boolean)

    suspend fun deleteMessage(id: String): Result2<Unit>

    suspend fun fetchMessages(forceRefresh: Boolean): Messages

    suspend fun getNumberOfNewMessages(): NumberOfNewMessages

    suspend fun fetchNextMessages(): Messages

    suspend fun fetchMessageCategories(forceRefresh: Boolean): MessageCategories

    suspend fun markMessageAsRead(messageId: String, isRead: Boolean): Result2<Unit>

    suspend fun fetchMessageDetails(id: String): Result2<MessageData>

    suspend fun fetchNextMessagesByCategory(categoryId: Int): Messages

    suspend fun trackEngagementEvent(
        id: String,
        channelType: CommunicationChannelType,
        hasClicked: EngagementType,
        clickedAt: Long,
    )

    suspend fun fetchMessagesByCategory(categoryId: Int, forceRefresh: Boolean): Messages

    suspend fun commitPendingDelete(id: String)
}
