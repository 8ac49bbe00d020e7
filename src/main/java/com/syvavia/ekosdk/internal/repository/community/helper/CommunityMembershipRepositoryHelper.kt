/*
 * Converts stored community membership rows into the public member type after attaching the
 * member's user, which is read synchronously from the local database. The two mapper fields do the
 * same attach-then-map work: one is an androidx Function and the other is an RxJava Function for
 * query streams.
 */
package com.syvavia.ekosdk.internal.repository.community.helper

import androidx.arch.core.util.Function

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity
import com.syvavia.ekosdk.internal.mapper.EkoCommunityMembershipMapper
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper

internal object CommunityMembershipRepositoryHelper {

    val factoryMapper: Function<CommunityMembershipEntity, AmityCommunityMember> =
            Function {
                mapToEkoCommunityMembership(attachDataToCommunityMembership(it))
            }

    val queryMapper: io.reactivex.functions.Function<CommunityMembershipEntity, AmityCommunityMember> =
            io.reactivex.functions.Function {
                mapToEkoCommunityMembership(attachDataToCommunityMembership(it))
            }

    fun mapToEkoCommunityMembership(entity: CommunityMembershipEntity): AmityCommunityMember {
        return EkoCommunityMembershipMapper().map(entity)
    }

    fun attachDataToCommunityMembership(
            entity: CommunityMembershipEntity
    ): CommunityMembershipEntity {

        // When no user row matches userId, the membership is mapped without a user. A matching
        // user is first passed through UserRepositoryHelper and only then set on the entity.
        UserDatabase.get().userDao().getByIdNow(entity.userId)?.run {
            UserRepositoryHelper().attachDataAndMapToExternal(this)
            entity.setUser(this)
        }

        return entity
    }

}
