package com.selrinix.notificationcenter.core.domain.usecases

import com.selrinix.notificationcenter.core.domain.repository.MessageRepository

class GetUnreadCountUseCase (
    private val repository: MessageRepository
)
