/*
 * Entry point for post and feed operations. It hands out builders and selectors for creating,
 * reviewing and querying posts, and runs delete and single-post lookups directly through use
 * cases. The feed and comment methods return Builders, so nothing is fetched until the caller
 * builds the query and subscribes.
 */
package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.reaction.AmityPostReactionQuery
import com.elvivik.socialcloud.sdk.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentQuery
import com.syvavia.ekosdk.feed.review.AmityPostReviewer
import com.syvavia.ekosdk.internal.usecase.post.PostDeleteUseCase
import com.syvavia.ekosdk.internal.usecase.post.SinglePostUseCase
import io.reactivex.Completable
import io.reactivex.Flowable

class AmityFeedRepository {

    fun createPost(): AmityPostCreateTargetSelector = AmityPostCreateTargetSelector()

    fun reviewPost(postId: String) = AmityPostReviewer(postId)

    fun deletePost(postId: String): Completable {
        // The second argument is always passed as false; its effect is decided inside
        // PostDeleteUseCase.
        return PostDeleteUseCase().execute(postId, false)
    }

    fun getPost(postId: String): Flowable<AmityPost> {
        return SinglePostUseCase().execute(postId)
    }

    fun getGlobalFeed(): AmityGlobalFeedQuery.Builder = AmityGlobalFeedQuery.Builder()
    fun getCustomRankingGlobalFeed(): AmityCustomRankingGlobalFeedQuery.Builder =
        AmityCustomRankingGlobalFeedQuery.Builder()

    /**
     * Reads the current user id from AmityCoreClient at the moment of the call, so the result
     * depends on the client's state at that time.
     */
    fun getMyFeed(): AmityUserFeedQuery.Builder = AmityUserFeedQuery.Builder(AmityCoreClient.getUserId())
    fun getUserFeed(userId: String): AmityUserFeedQuery.Builder = AmityUserFeedQuery.Builder(userId)
    fun getCommunityFeed(communityId: String): AmityCommunityFeedQuery.Builder =
        AmityCommunityFeedQuery.Builder(communityId)

    /**
     * Goes through a new comment repository and scopes its comment query to this post.
     */
    fun getComments(postId: String): AmityCommentQuery.Builder =
        AmitySocialClient.newCommentRepository().getComments().post(postId)

    fun getReactions(postId: String): AmityPostReactionQuery.Builder =
        AmityPostReactionQuery.Builder(postId)

}
