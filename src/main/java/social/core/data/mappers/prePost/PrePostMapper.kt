/*
 * Wraps either a user activity item or an AI card in a PrePostModel, tags it with the matching
 * PrePostType and leaves the other payload null. The Converter2 entry point handles only user
 * activity items.
 */
package social.core.data.mappers.prePost

import com.selrinix.network.base.Converter2
import social.core.domain.models.activity.UserActivityItem
import social.core.domain.models.aiCard.AiCard
import social.core.domain.models.prePost.PrePostModel
import social.core.domain.models.prePost.PrePostType

class PrePostMapper: Converter2<UserActivityItem, PrePostModel> {

    fun fromUserActivity(data: UserActivityItem): PrePostModel {
        return PrePostModel(
            id = data.id,
            prePostType = PrePostType.UserActivity,
            userActivityItem = data,
            aiCard = null
        )
    }

    fun fromAiCard(data: AiCard): PrePostModel {
        return PrePostModel(
            id = data.id.toString(),
            prePostType = PrePostType.AiCard,
            userActivityItem = null,
            aiCard = data
        )
    }

    override fun convert(input: UserActivityItem): PrePostModel {
        return fromUserActivity(input)
    }
}
