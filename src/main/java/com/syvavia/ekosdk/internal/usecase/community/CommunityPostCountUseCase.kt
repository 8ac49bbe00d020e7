/*
 * Returns the post-count stream for a target and feed type straight from a community repository
 * built for this call, with no checks of its own.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.syvavia.ekosdk.internal.repository.community.CommunityRepository

import io.reactivex.Flowable

internal class CommunityPostCountUseCase {

    fun execute(targetId: String, feedType: AmityFeedType): Flowable<Int> {
        return CommunityRepository().getPostCount(targetId, feedType)
    }
}
