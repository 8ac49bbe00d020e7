package com.selrinix.notificationcenter.core.domain.usecases

import com.selrinix.notificationcenter.core.domain.repository.MessageRepository

class ClearMessagesUseCase(
    private val repository: MessageRepository
) {
    suspend operator fun invoke(id: String) = repository.fetchMessageDetails(id)
}
