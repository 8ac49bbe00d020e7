/*
 * Ties the shared pagination-token SQL to the channel membership token table, with Room supplying
 * the raw query and insert.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import com.syvavia.ekosdk.internal.data.model.EkoChannelMembershipQueryToken

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal abstract class EkoChannelMembershipQueryTokenDao :
    AmityPagingTokenDao<EkoChannelMembershipQueryToken> {

    /**
     * This name is formatted into each shared statement, so it must match the table
     * EkoChannelMembershipQueryToken rows are read from.
     */
    override fun tableName(): String {
        return "channel_membership_query_token"
    }

    @RawQuery(observedEntities = [EkoChannelMembershipQueryToken::class])
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<EkoChannelMembershipQueryToken>

    /**
     * A token with an already stored primary key replaces the earlier row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertToken(token: EkoChannelMembershipQueryToken): Completable

}
