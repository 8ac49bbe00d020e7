package com.selrinix.notificationcenter.core.domain.usecases

import com.selrinix.notificationcenter.core.domain.repository.MessageRepository

class MarkAllAsReadUseCase(
    private val repository: MessageRepository
)
