/*
 * Suspending contract for loading predefined social text, wrapped in ExecutionResult, and a config
 * returned as Any.
 */
package social.config.domain.models.repositories

import social.config.domain.models.predefinedText.SocialPredefinedTextConfig
import social.core.helpers.ExecutionResult

interface SocialConfigRepository {
    suspend fun getPredefinedText(): ExecutionResult<SocialPredefinedTextConfig>
    suspend fun fetchConfig(): Any
}
