/*
 * Gives a Room PagingSource over the posts of one community. getCommunityPostPagingSource fills in
 * the table, key column and filter values. The default generateSqlQuery from AmityPagingDao turns
 * these into SQL, and queryPagingData runs it. Because the raw query observes PostEntity, the
 * source is invalidated whenever post rows change, so new data reloads the pages.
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
internal interface AmityCommunityPostPagingDao : AmityPagingDao<PostEntity> {

    /**
     * observedEntities is required for a raw query, since Room cannot see which tables the SQL
     * touches and would otherwise never invalidate the source.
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

    /**
     * Receives postTypes as one preformatted string and passes it on unchanged as a filter value.
     */
    @Transaction
    fun getCommunityPostPagingSource(communityId: String, feedType: String, isDeleted: Boolean?, postTypes: String): PagingSource<Int, PostEntity> {
        return queryPagingData(
            generateSqlQuery(
                tableName = "post",
                primaryKeyColumnName = "postId",
                additionalPrimaryKeys = emptyMap(),
                queryParameters = mapOf(
                    "targetId" to communityId,
                    "targetType" to "community",
                    "isDeleted" to (isDeleted ?: false),
                    "feedType" to feedType,
                    "postTypes" to postTypes
                ),
                pageSize = 107,
                order = AmityPagingDao.Order.ASC
            )
        )
    }

}
