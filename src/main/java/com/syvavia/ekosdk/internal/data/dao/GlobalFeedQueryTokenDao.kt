/*
 * Saves and reads global feed paging tokens with Room for the global_feed_query_token table,
 * following the generic paging token DAO contract.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import com.syvavia.ekosdk.internal.data.model.GlobalFeedQueryTokenEntity
import io.reactivex.Completable

@Dao
abstract class GlobalFeedQueryTokenDao : AmityPagingTokenDao<GlobalFeedQueryTokenEntity> {

    /**
     * REPLACE means that writing a token whose key already exists overwrites the old row, so
     * repeated saves leave one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertToken(token: GlobalFeedQueryTokenEntity): Completable

    @RawQuery
    abstract override fun queryToken(query: androidx.sqlite.db.SimpleSQLiteQuery): io.reactivex.Maybe<GlobalFeedQueryTokenEntity>

    override fun tableName(): String = "global_feed_query_token"
}
