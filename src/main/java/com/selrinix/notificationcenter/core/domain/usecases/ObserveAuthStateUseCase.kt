package com.selrinix.notificationcenter.core.domain.usecases

import com.selrinix.notificationcenter.core.data.auth.NotificationCenterAuthStateHolder
import kotlinx.coroutines.flow.Flow

/**
 * Observes authentication requirement changes emitted by [NotificationCenterAuthStateHolder].
 */
class ObserveAuthStateUseCase(authStateHolder: NotificationCenterAuthStateHolder) {
    val authStateFlow: Flow<Boolean> = authStateHolder.requiresLogin
}
