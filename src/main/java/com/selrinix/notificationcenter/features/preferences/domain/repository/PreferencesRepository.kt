package com.selrinix.notificationcenter.features.preferences.domain.repository

import com.selrinix.notificationcenter.features.preferences.domain.model.MessagePreferencesData
import com.selrinix.utils.Result
import kotlinx.coroutines.flow.StateFlow

/**
 * Source of preference data for the preferences feature; updates return a Result carrying no value
 * on success.
 */
interface PreferencesRepository {
    /**
     * Observable current preferences; a StateFlow always holds a value, so collectors get one at
     * once.
     */
    val preferences: StateFlow<MessagePreferencesData>
    val state: Result.Success<MessagePreferencesData>
    suspend fun updatePreference(groupId: Int, preferenceId: Int, isEnabled: Boolean): com.selrinix.utils.Result<Unit>
    suspend fun setAllEnabled(isEnabled: Boolean): com.selrinix.utils.Result<Unit>
    /**
     * A null argument is passed through as-is to the implementation.
     */
    suspend fun setMuteUntil(mutedUntil: Int?): com.selrinix.utils.Result<Unit>
}
