/*
 * Saves and reads following query paging tokens with Room for the following_query_token table,
 * under the generic paging token DAO.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import com.syvavia.ekosdk.internal.data.model.FollowingQueryToken
import io.reactivex.Completable

@Dao
abstract class FollowingQueryTokenDao : AmityPagingTokenDao<FollowingQueryToken> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertToken(token: FollowingQueryToken): Completable

    /**
     * Room maps the returned row to FollowingQueryToken; an empty result makes the Maybe complete
     * without a value.
     */
    @RawQuery
    abstract override fun queryToken(query: androidx.sqlite.db.SimpleSQLiteQuery): io.reactivex.Maybe<FollowingQueryToken>

    override fun tableName(): String = "following_query_token"
}
