package com.selrinix.notificationcenter.core.domain.usecases

import com.selrinix.notificationcenter.core.domain.model.MessageCategories
import com.selrinix.notificationcenter.core.domain.repository.MessageRepository
import kotlinx.coroutines.flow.Flow

class ObserveMessageCountUseCase(private val repository: MessageRepository) {
    val countFlow: Flow<MessageCategories> = repository.categoriesFlow
}
