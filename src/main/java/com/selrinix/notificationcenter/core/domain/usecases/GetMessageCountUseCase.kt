package com.selrinix.notificationcenter.core.domain.usecases

import com.selrinix.notificationcenter.core.domain.repository.MessageRepository

class GetMessageCountUseCase(
    private val repository: MessageRepository
)
