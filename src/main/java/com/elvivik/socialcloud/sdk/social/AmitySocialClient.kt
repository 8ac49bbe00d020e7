/*
 * Hands out the SDK's comment, community, feed, poll and post repositories from one singleton
 * entry point. Each call builds a new repository instance, so callers never get a shared one.
 */
package com.elvivik.socialcloud.sdk.social

import com.elvivik.socialcloud.sdk.social.comment.AmityCommentRepository
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityRepository
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedRepository
import com.elvivik.socialcloud.sdk.social.post.AmityPollRepository
import com.elvivik.socialcloud.sdk.social.post.AmityPostRepository

object AmitySocialClient {

    fun newCommentRepository() = AmityCommentRepository()

    fun newCommunityRepository() = AmityCommunityRepository()

    fun newFeedRepository() = AmityFeedRepository()

    fun newPollRepository() = AmityPollRepository()

    fun newPostRepository() = AmityPostRepository()
}
