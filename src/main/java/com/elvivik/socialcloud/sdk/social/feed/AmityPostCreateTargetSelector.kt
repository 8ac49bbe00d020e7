/*
 * Starts post creation by choosing a feed; each call returns a new creator object bound to that
 * target.
 */
package com.elvivik.socialcloud.sdk.social.feed

class AmityPostCreateTargetSelector {

    fun targetMe(): AmityMyFeedPostCreator = AmityMyFeedPostCreator()

    fun targetUser(userId: String): AmityUserFeedPostCreator = AmityUserFeedPostCreator(userId)

    fun targetCommunity(communityId: String): AmityCommunityFeedPostCreator =
        AmityCommunityFeedPostCreator(communityId)
}
