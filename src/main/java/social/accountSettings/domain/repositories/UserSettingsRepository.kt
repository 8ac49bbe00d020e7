/*
 * Declares the settings operations; each call suspends and wraps its result in an ExecutionResult.
 */
package social.accountSettings.domain.repositories

import social.accountSettings.domain.models.SectionVisibilitySettings
import social.core.helpers.ExecutionResult

interface UserSettingsRepository {
    suspend fun fetchUserSettings(isActivityVisible: Boolean, isHighlightsVisible: Boolean): ExecutionResult<SectionVisibilitySettings>
    suspend fun updateVisibility(isPublic: Boolean): ExecutionResult<Unit>
    /**
     * Takes the same two flags as fetchUserSettings and returns the resulting
     * SectionVisibilitySettings.
     */
    suspend fun updateUserSettings(isActivityVisible: Boolean, isHighlightsVisible: Boolean): ExecutionResult<SectionVisibilitySettings>
}
