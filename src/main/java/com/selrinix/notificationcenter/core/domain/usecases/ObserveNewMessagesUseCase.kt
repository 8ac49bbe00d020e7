package com.selrinix.notificationcenter.core.domain.usecases

import com.selrinix.notificationcenter.core.domain.model.ImportantMessages
import com.selrinix.notificationcenter.core.domain.repository.MessageRepository
import kotlinx.coroutines.flow.Flow

class ObserveNewMessagesUseCase(
    private val repository: MessageRepository
) {
    val newMessagesFlow: Flow<ImportantMessages> = repository.importantMessagesFlow
}
