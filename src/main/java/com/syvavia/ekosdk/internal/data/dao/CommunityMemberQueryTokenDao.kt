/*
 * Connects the shared token lookups to the community member token table through Room-generated raw
 * query and insert methods.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import com.syvavia.ekosdk.internal.data.model.CommunityMemberQueryTokenEntity

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal abstract class CommunityMemberQueryTokenDao :
    AmityPagingTokenDao<CommunityMemberQueryTokenEntity> {

    /**
     * The shared SQL builders format this name into every statement, so it has to match
     * CommunityMemberQueryTokenEntity's table.
     */
    override fun tableName(): String {
        return "community_member_query_token"
    }

    @RawQuery(observedEntities = [CommunityMemberQueryTokenEntity::class])
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<CommunityMemberQueryTokenEntity>

    /**
     * REPLACE overwrites any stored token with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertToken(token: CommunityMemberQueryTokenEntity): Completable

}
