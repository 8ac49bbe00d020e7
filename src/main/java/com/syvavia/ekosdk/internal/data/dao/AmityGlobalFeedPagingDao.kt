/*
 * Gives a Room PagingSource over every post whose isDeleted parameter is false, with no target or
 * feed filter. queryGlobalFeedPost builds the SQL with the default generateSqlQuery from
 * AmityPagingDao and runs it through queryPagingData. Any change to post rows invalidates the
 * source.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import co.elvivik.rxremotemediator.AmityPagingDao
import com.syvavia.ekosdk.internal.PostEntity

@Dao
internal interface AmityGlobalFeedPagingDao : AmityPagingDao<PostEntity> {

    /**
     * Observing PostEntity lets Room invalidate the PagingSource when the post table changes,
     * because it cannot infer the tables from raw SQL.
     */
    @RawQuery(observedEntities = [PostEntity::class])
    fun queryPagingData(query: SupportSQLiteQuery): PagingSource<Int, PostEntity>

    /**
     * Only forwards to the interface's default body with the same arguments.
     */
    override fun generateSqlQuery(
        tableName: String,
        primaryKeyColumnName: String,
        additionalPrimaryKeys: Map<String, Any>,
        queryParameters: Map<String, Any>,
        pageSize: Int,
        order: AmityPagingDao.Order
    ): SimpleSQLiteQuery = super.generateSqlQuery(
        tableName,
        primaryKeyColumnName,
        additionalPrimaryKeys,
        queryParameters,
        pageSize,
        order
    )

    @Transaction
    fun queryGlobalFeedPost(): PagingSource<Int, PostEntity> {
        // additionalPrimaryKeys is left out, so the default declared in AmityPagingDao applies.
        // The page size is fixed rather than taken from the caller.
        return queryPagingData(generateSqlQuery(
            tableName = "post",
            primaryKeyColumnName = "postId",
            queryParameters = mapOf("isDeleted" to false),
            pageSize = 104,
            order = AmityPagingDao.Order.ASC
        ))
    }

}
