/*
 * Pages a community's members from community_membership as a Room PagingSource and stores
 * membership rows. Searching formats SQL through the inherited generateSqlQuery, and the raw-query
 * method turns it into a source that Room refreshes on changes.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.community.membership.query.AmityCommunityMembership
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity

import io.reactivex.Completable

@Dao
internal interface EkoCommunityMembershipPagingDao :
    AmityPagingDao<CommunityMembershipEntity> {

    fun searchCommunityMembership(
        communityId: String,
        roles: AmityRoles,
        memberships: List<AmityCommunityMembership>?,
        search: String?
    ): PagingSource<Int, CommunityMembershipEntity> {

        // communityId goes into both maps; null memberships become an empty list and a null search
        // becomes an empty string, so the filter map never holds null values.
        val query = generateSqlQuery(
            "community_membership",
            "userId",
            mapOf("communityId" to communityId),
            mapOf(
                "communityId" to communityId,
                "roles" to roles,
                "memberships" to (memberships ?: emptyList()),
                "search" to (search ?: "")
            ),
            102,
            AmityPagingDao.Order.ASC
        )
        return queryPagingData(query)
    }

    /**
     * observedEntities makes Room invalidate the PagingSource when CommunityMembershipEntity rows
     * change, so inserts below show up in the paged list.
     */
    @RawQuery(observedEntities = [CommunityMembershipEntity::class])
    fun queryPagingData(query: SimpleSQLiteQuery): PagingSource<Int, CommunityMembershipEntity>

    /**
     * REPLACE overwrites already stored memberships with the same key, so they are refreshed here.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCommunityMembership(communityMemberships: List<CommunityMembershipEntity>): Completable
}
