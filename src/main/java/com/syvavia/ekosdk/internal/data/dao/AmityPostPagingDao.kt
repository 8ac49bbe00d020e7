/*
 * Serves a user's feed posts as a Room PagingSource, built from a generated SQL query and run as a
 * raw query.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.elvivik.rxremotemediator.AmityPagingDao

import com.syvavia.ekosdk.internal.PostEntity

internal interface AmityPostPagingDao : AmityPagingDao<PostEntity> {

    /**
     * A null isDeleted counts as false; the query targets table post keyed by postId, with an
     * empty first map and the user, "user" target type, deletion flag and post types as filters.
     */
    fun getUserFeedPagingSource(userId: String, isDeleted: Boolean?, postTypes: String): PagingSource<Int, PostEntity> {
        val query = generateSqlQuery(
            "post",
            "postId",
            emptyMap<String, Any>(),
            mapOf(
                "targetId" to userId,
                "targetType" to "user",
                "isDeleted" to (isDeleted ?: false),
                "postTypes" to postTypes
            ),
            105,
            AmityPagingDao.Order.ASC
        )
        return queryPagingData(query)
    }

    /**
     * observedEntities lets Room invalidate the returned source whenever post rows change.
     */
    @RawQuery(observedEntities = [PostEntity::class])
    fun queryPagingData(query: SimpleSQLiteQuery): PagingSource<Int, PostEntity>

}
