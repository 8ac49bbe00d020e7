package com.selrinix.notificationcenter.core.domain.usecases

import com.selrinix.notificationcenter.core.domain.model.Messages
import com.selrinix.notificationcenter.core.domain.model.categories.MessageCategoryType
import com.selrinix.notificationcenter.core.domain.repository.MessageRepository
import kotlinx.coroutines.flow.Flow

/**
 * Loads messages for the given category type.
 */
class GetMessagesByCategoryUseCase(
    private val repository: MessageRepository
) {
    val messagesFlow: Flow<Messages> = repository.messagesFlow

    suspend fun loadMessagesByCategory(
        messageCategoryType: MessageCategoryType,
        pageSize: Int,
        forceRefresh: Boolean
    ) = when(messageCategoryType) {
        MessageCategoryType.ALL -> {
            repository.fetchMessages(forceRefresh)
        }

        MessageCategoryType.DYNAMIC -> {
            repository.fetchMessagesByCategory(pageSize, forceRefresh)
        }
    }
}
