/*
 * Pages a channel's members from channel_membership as a Room PagingSource and stores membership
 * rows. The search method builds a query with the inherited generateSqlQuery and hands it to the
 * raw-query method.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembership
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity

import io.reactivex.Completable

@Dao
internal interface EkoChannelMembershipPagingDao : AmityPagingDao<ChannelMembershipEntity> {

    fun searchChannelMembership(
        channelId: String,
        roles: AmityRoles,
        filters: List<AmityChannelMembership>,
        search: String?
    ): PagingSource<Int, ChannelMembershipEntity> {
        // channelId goes into both maps; a null search becomes an empty string, while roles and
        // the membership filters are passed through unchanged.
        val query = generateSqlQuery(
            "channel_membership",
            "userId",
            mapOf("channelId" to channelId),
            mapOf(
                "channelId" to channelId,
                "roles" to roles,
                "memberships" to filters,
                "search" to (search ?: "")
            ),
            103,
            AmityPagingDao.Order.ASC
        )
        return queryPagingData(query)
    }

    /**
     * Room returns a PagingSource over whatever rows the raw query selects and invalidates it when
     * ChannelMembershipEntity rows change.
     */
    @RawQuery(observedEntities = [ChannelMembershipEntity::class])
    fun queryPagingData(query: SimpleSQLiteQuery): PagingSource<Int, ChannelMembershipEntity>


    /**
     * REPLACE overwrites rows already stored with the same key, so existing memberships are
     * refreshed here.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChannelMembership(channelMemberships: List<ChannelMembershipEntity>): Completable

}
