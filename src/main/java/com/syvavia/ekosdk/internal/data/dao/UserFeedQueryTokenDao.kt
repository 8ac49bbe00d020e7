/*
 * Saves and reads user feed paging tokens with Room for the user_feed_query_token table, following
 * the generic paging token DAO contract.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity
import io.reactivex.Completable

@Dao
abstract class UserFeedQueryTokenDao : AmityPagingTokenDao<UserFeedQueryTokenEntity> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertToken(token: UserFeedQueryTokenEntity): Completable

    /**
     * Room runs the caller's query unchanged and maps the row to UserFeedQueryTokenEntity; no
     * match completes the Maybe empty.
     */
    @RawQuery
    abstract override fun queryToken(query: androidx.sqlite.db.SimpleSQLiteQuery): io.reactivex.Maybe<UserFeedQueryTokenEntity>

    override fun tableName(): String = "user_feed_query_token"
}
