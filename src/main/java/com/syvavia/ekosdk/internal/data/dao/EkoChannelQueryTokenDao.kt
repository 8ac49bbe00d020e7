/*
 * Applies the shared token lookups and deletes to the channel token table using Room-generated
 * methods.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import com.syvavia.ekosdk.internal.data.model.EkoChannelQueryToken

import io.reactivex.Completable
import io.reactivex.Maybe

/* Channel pagination query token*/

@Dao
internal abstract class EkoChannelQueryTokenDao : AmityPagingTokenDao<EkoChannelQueryToken> {

    /**
     * The shared SQL uses this name as its table, so it must match EkoChannelQueryToken's table.
     */
    override fun tableName(): String {
        return "channel_query_token"
    }

    @RawQuery(observedEntities = [EkoChannelQueryToken::class])
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<EkoChannelQueryToken>

    /**
     * REPLACE lets a fresh token overwrite one stored under the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertToken(token: EkoChannelQueryToken): Completable

}
