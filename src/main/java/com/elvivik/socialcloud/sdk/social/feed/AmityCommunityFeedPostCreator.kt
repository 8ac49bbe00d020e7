/*
 * Post-creation selector fixed to the community target type and the given community id.
 */
package com.elvivik.socialcloud.sdk.social.feed

class AmityCommunityFeedPostCreator internal constructor(
    communityId: String
) : AmityPostCreateDataTypeSelector(AmityPost.TargetType.COMMUNITY.apiKey, communityId)
