package com.selrinix.notificationcenter.core.data.auth

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import notificationCenter.di.NotificationCenterDependencies

/**
 * Holds whether the notification center must show a login, combining the user flow with a locally
 * forced flag.
 */
class NotificationCenterAuthStateHolder(

    userProvider: NotificationCenterDependencies,
) {

    /**
     * Starts false, so only the user flow decides until a login is forced.
     */
    private val forceLogin = MutableStateFlow(false)

    // Login is required when no user is logged on or when a login is forced.
    val requiresLogin = userProvider.casinoUserFlow.combine(forceLogin) { isLoggedOn, shouldFocusLogin ->
        isLoggedOn.not() || shouldFocusLogin
    }

    fun setForceLogin(forceLogin: Boolean) {
        this.forceLogin.update { forceLogin }
    }
}
