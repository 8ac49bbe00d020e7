/*
 * Binds the shared pagination-token SQL to the community feed token table, with Room generating
 * the raw query and insert.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import com.syvavia.ekosdk.internal.data.model.CommunityFeedQueryTokenEntity

import io.reactivex.Completable
import io.reactivex.Maybe

/*Community Post pagination query token*/

@Dao
internal abstract class CommunityFeedQueryTokenDao :
    AmityPagingTokenDao<CommunityFeedQueryTokenEntity> {

    /**
     * Must name the table CommunityFeedQueryTokenEntity maps to, because the shared SQL is
     * formatted with it and the rows are read back as that entity.
     */
    override fun tableName(): String {
        return "community_feed_query_token"
    }

    @RawQuery(observedEntities = [CommunityFeedQueryTokenEntity::class])
    abstract override fun queryToken(query: SimpleSQLiteQuery): Maybe<CommunityFeedQueryTokenEntity>

    /**
     * With REPLACE, a token whose primary key is already stored overwrites the old row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insertToken(token: CommunityFeedQueryTokenEntity): Completable

}
