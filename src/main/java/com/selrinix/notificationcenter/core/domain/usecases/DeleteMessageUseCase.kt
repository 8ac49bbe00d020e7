package com.selrinix.notificationcenter.core.domain.usecases

import com.selrinix.notificationcenter.core.domain.repository.MessageRepository

class DeleteMessageUseCase(
    private val repository: MessageRepository
)
