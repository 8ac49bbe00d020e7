package com.selrinix.notificationcenter.features.preferences.domain.repository

import com.selrinix.notificationcenter.features.preferences.domain.model.MessagePreferencesData
import com.selrinix.utils.Result2
import kotlinx.coroutines.flow.StateFlow

/**
 * Source of preference data for the preferences feature; updates return a Result2 carrying the
 * preferences the server sent back.
 */
interface PreferencesRepository {
    /**
     * Observable current preferences; a StateFlow always holds a value, so collectors get one at
     * once.
     */
    val preferences: StateFlow<MessagePreferencesData>
    fun getState(): Result2.Success<MessagePreferencesData>
    suspend fun updatePreference(groupId: Int, preferenceId: Int, enabled: Boolean): Result2<MessagePreferencesData>
    suspend fun fetchPreferences(forceRefresh: Boolean)
    /**
     * A null argument is passed through as-is to the implementation.
     */
    suspend fun updateSnooze(muteOptionId: Int?): Result2<MessagePreferencesData>
}
