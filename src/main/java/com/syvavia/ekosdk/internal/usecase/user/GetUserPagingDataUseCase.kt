/*
 * Pages through users as PagingData sorted by sortBy, passing userId to the repository after
 * normalize. Unlike the PagedList variant, userId has no default and must always be passed, even
 * as null.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.core.user.AmityUserSortOption
import com.syvavia.core.utils.normalize
import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Flowable

internal class GetUserPagingDataUseCase {

    fun execute(userId: String?, sortBy: AmityUserSortOption): Flowable<PagingData<AmityUser>> {
        val nullableUserId = userId.normalize()
        return UserRepository().getUserPagingData(nullableUserId, sortBy)

    }

}
