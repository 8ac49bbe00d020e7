/*
 * Keeps a PreferencesRepository as its public repository property and declares nothing else.
 */
package com.selrinix.notificationcenter.features.preferences.domain.usecases

import com.selrinix.notificationcenter.features.preferences.domain.repository.PreferencesRepository

class MuteNotificationsUseCase(val repository: PreferencesRepository)
