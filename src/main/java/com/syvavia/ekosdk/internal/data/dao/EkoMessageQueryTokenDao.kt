/*
 * Saves and reads message query paging tokens with Room, filling in the generic paging token DAO
 * for the message_query_token table.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import com.syvavia.ekosdk.internal.data.model.EkoMessageQueryToken
import io.reactivex.Completable

@Dao
abstract class EkoMessageQueryTokenDao : AmityPagingTokenDao<EkoMessageQueryToken> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertToken(token: EkoMessageQueryToken): Completable

    /**
     * Room runs the caller's query as given; the Maybe completes without a value when no row
     * matches.
     */
    @RawQuery
    abstract override fun queryToken(query: androidx.sqlite.db.SimpleSQLiteQuery): io.reactivex.Maybe<EkoMessageQueryToken>

    override fun tableName(): String = "message_query_token"
}
