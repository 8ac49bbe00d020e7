/*
 * Adapts PostRepositoryHelper's mapping to an androidx Function, turning each PostEntity into an
 * AmityPost.
 */
package com.syvavia.ekosdk.internal.repository.post.helper

import androidx.arch.core.util.Function
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.PostEntity

internal class MapToEkoPostModelHelper : Function<PostEntity, AmityPost> {
    override fun apply(input: PostEntity): AmityPost {
        return PostRepositoryHelper().mapToExternalModel(input)
    }
}
