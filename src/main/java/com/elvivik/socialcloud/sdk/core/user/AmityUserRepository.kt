/*
 * Acts as the entry point for user reads, search, relationships and reporting. Each call or
 * property read builds a fresh use case, builder or handle, so no state is shared between calls.
 */
package com.elvivik.socialcloud.sdk.core.user

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.flag.AmityUserFlagger
import com.syvavia.ekosdk.internal.usecase.user.GetSingleUserUseCase

import io.reactivex.Flowable

class AmityUserRepository {

    /**
     * Gets the current user.
     */
    val currentUser: Flowable<AmityUser>
        get() = getUser(AmityCoreClient.getUserId())

    /**
     * Each read returns a new builder, so settings made on one builder do not carry over to the
     * next read.
     */
    val users: AmityAllUsersQuery.Builder
        get() = AmityAllUsersQuery.Builder()

    fun getUser(userId: String): Flowable<AmityUser> {
        return GetSingleUserUseCase()
                .execute(userId)
    }

    /**
     * The keyword is set through the builder's internal setter, which leaves only the sort order
     * for the caller to choose.
     */
    fun searchUserByDisplayName(keyword: String): AmityUserSearchByDisplayName.Builder {
        return AmityUserSearchByDisplayName.Builder()
                .keyword(keyword)
    }

    fun relationship(): AmityUserRelationships {
        return AmityUserRelationships()
    }

    fun report(userId: String): AmityUserFlagger {
        return AmityUserFlagger(userId)
    }
}
