/*
 * Passes the repository's preference state on to callers as a read-only Flow of
 * MessagePreferencesData.
 */
package com.selrinix.notificationcenter.features.preferences.domain.usecases

import com.selrinix.notificationcenter.features.preferences.domain.model.MessagePreferencesData
import com.selrinix.notificationcenter.features.preferences.domain.repository.PreferencesRepository
import kotlinx.coroutines.flow.Flow

class ObservePreferencesUseCase(val repository: PreferencesRepository) {
    /**
     * Assigned once at construction, so this is the repository's own StateFlow instance, typed
     * only as Flow.
     */
    val preferences: Flow<MessagePreferencesData> = repository.preferences
}
