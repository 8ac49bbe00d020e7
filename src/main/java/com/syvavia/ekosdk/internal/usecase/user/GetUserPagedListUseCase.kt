/*
 * Pages through users as a PagedList sorted by sortBy, passing userId to the repository after
 * normalize. Because userId defaults to null and comes first, callers that skip it must pass
 * sortBy by name.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.core.user.AmityUserSortOption
import com.syvavia.core.utils.normalize
import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Flowable

internal class GetUserPagedListUseCase {

    fun execute(userId: String? = null, sortBy: AmityUserSortOption): Flowable<PagedList<AmityUser>> {
        val nullableUserId = userId.normalize()
        return UserRepository().getUserPagedList(nullableUserId, sortBy)

    }

}
