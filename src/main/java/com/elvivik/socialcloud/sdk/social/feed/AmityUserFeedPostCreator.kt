/*
 * Fixes the target type to user and throws if userId is null.
 */
package com.elvivik.socialcloud.sdk.social.feed

class AmityUserFeedPostCreator internal constructor(userId: String?) :
    AmityPostCreateDataTypeSelector(AmityPost.TargetType.USER.apiKey, userId!!) {

}
