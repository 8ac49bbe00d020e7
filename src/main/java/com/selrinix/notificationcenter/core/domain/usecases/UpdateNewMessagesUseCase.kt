package com.selrinix.notificationcenter.core.domain.usecases

import com.selrinix.notificationcenter.core.domain.repository.MessageRepository
import notificationCenter.di.NotificationCenterDependencies

class UpdateNewMessagesUseCase(
    private val repository: MessageRepository,
    private val userProvider: NotificationCenterDependencies
) {
    suspend fun execute() {
        val numberOfNewMessages = repository.getNumberOfNewMessages()
        if (numberOfNewMessages.status.isSuccess && numberOfNewMessages.hasUnreadMessages) {
            val newMessagesCount = numberOfNewMessages.count
            userProvider.userHelper.updateUnreadMessagesCount(newMessagesCount)
        }
    }
}
