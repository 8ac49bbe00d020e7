/*
 * Creates a post on a target by passing every field to the post repository and returning the
 * created post as a Single.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.AmityPostAttachment
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import com.google.gson.JsonObject
import io.reactivex.Single

class CreatePostV4UseCase {

    /**
     * Because type has a default but the parameters after it do not, callers that omit type must
     * pass the later arguments by name.
     */
    fun execute(
            targetType: String,
            targetId: String,
            data: JsonObject,
            type: AmityPost.DataType? = null,
            attachments: List<AmityPostAttachment>?,
            metadata: JsonObject?,
            mentionees: List<AmityMentioneeTarget>?
    ): Single<AmityPost> {

        // The repository takes attachments before type, so these arguments are in a different
        // order from this method's parameters.
        return PostRepository().createPostV4(targetType, targetId, data, attachments, type, metadata, mentionees)
    }
}
