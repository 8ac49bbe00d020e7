/*
 * Saves and reads follower query paging tokens with Room for the follower_query_token table, under
 * the generic paging token DAO.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import com.syvavia.ekosdk.internal.data.model.FollowerQueryToken
import io.reactivex.Completable

@Dao
abstract class FollowerQueryTokenDao : AmityPagingTokenDao<FollowerQueryToken> {

    /**
     * With REPLACE, a token that clashes on a key overwrites the stored row instead of raising a
     * conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertToken(token: FollowerQueryToken): Completable

    @RawQuery
    abstract override fun queryToken(query: androidx.sqlite.db.SimpleSQLiteQuery): io.reactivex.Maybe<FollowerQueryToken>

    override fun tableName(): String = "follower_query_token"
}
