/*
 * Holds one pre-post item; prePostType says which payload applies, though nothing here enforces
 * that payload being non-null.
 */
package social.core.domain.models.prePost

import social.core.domain.models.activity.UserActivityItem
import social.core.domain.models.aiCard.AiCard

data class PrePostModel(
    val id: String,
    val prePostType: PrePostType,
    val userActivityItem: UserActivityItem?,
    val aiCard: AiCard?,
)
