/*
 * Carries a user activity as a pre-post entry, adding it to the four fields every PrePostModel
 * overrides.
 */
package social.core.presentation.models.prePost

import social.core.domain.models.posts.PostType
import social.core.presentation.models.activity.UserActivity

data class ActivityPrePostUiModel(
    override val id: String,
    override val date: String,
    override val postType: PostType,
    override val isUsedByPost: Boolean,
    val userActivityUiModel: UserActivity,
) : PrePostModel
