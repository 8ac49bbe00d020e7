/*
 * Returns the repository's paged stream of trending communities. It takes no arguments and does no
 * checking of its own.
 */
package com.syvavia.ekosdk.internal.usecase.community

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.syvavia.ekosdk.internal.repository.community.CommunityRepository

import io.reactivex.Flowable

internal class TrendingCommunityQueryUseCase {

    fun execute(): Flowable<PagedList<AmityCommunity>> {
        return CommunityRepository().getTrendingCommunities()
    }
}
