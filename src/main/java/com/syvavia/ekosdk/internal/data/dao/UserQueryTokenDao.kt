/*
 * Saves and reads user query paging tokens with Room for the user_query_token table, under the
 * generic paging token DAO.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import com.syvavia.ekosdk.internal.data.model.UserQueryTokenEntity
import io.reactivex.Completable

@Dao
abstract class UserQueryTokenDao : AmityPagingTokenDao<UserQueryTokenEntity> {

    /**
     * With REPLACE, a token that clashes on a key overwrites the stored row rather than failing
     * the Completable.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertToken(token: UserQueryTokenEntity): Completable

    @RawQuery
    abstract override fun queryToken(query: androidx.sqlite.db.SimpleSQLiteQuery): io.reactivex.Maybe<UserQueryTokenEntity>

    override fun tableName(): String = "user_query_token"
}
