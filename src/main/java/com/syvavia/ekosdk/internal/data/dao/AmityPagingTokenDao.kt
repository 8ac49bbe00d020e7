/*
 * Runs raw SQL against one pagination-token table. Implementers supply the table name, a raw query
 * and an insert, and the default methods format SQL strings from them. Every lookup filters rows
 * by a column-to-value map plus pageNumber. Reads return a Maybe that completes empty when nothing
 * matches.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import com.syvavia.ekosdk.internal.data.model.EkoQueryToken

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

internal interface AmityPagingTokenDao<QUERY_TOKEN : EkoQueryToken> {

    fun tableName(): String

    fun queryToken(query: SimpleSQLiteQuery): Maybe<QUERY_TOKEN>

    fun insertToken(token: QUERY_TOKEN): Completable

    /**
     * Removes the tokens for pages after pageNumber under the same keys; the query is subscribed
     * on the IO scheduler and not awaited, so the caller gets no completion or error signal.
     */
    fun deleteObsoleteQueryToken(primaryKeys: Map<String, Any>, pageNumber: Int) {
        val sql = String.format(
            "delete from %s where %s and pageNumber > %d",
            tableName(),
            primaryKeys.condition(),
            pageNumber
        )
        queryToken(SimpleSQLiteQuery(sql)).subscribeOn(Schedulers.io()).subscribe()
    }

    fun getFirstQueryToken(primaryKeys: Map<String, Any>): Maybe<QUERY_TOKEN> {
        val firstPageQuery = String.format(
            "select * from %s where %s order by pageNumber asc limit 1",
            tableName(),
            primaryKeys.condition()
        )
        // Emits the lowest-numbered page's token only if it has a previous token; otherwise the
        // Maybe completes empty.
        return queryToken(SimpleSQLiteQuery(firstPageQuery)).filter { it.previous != null }
    }

    fun getLastQueryToken(primaryKeys: Map<String, Any>): Maybe<QUERY_TOKEN> {
        val lastPageQuery = String.format(
            "select * from %s where %s order by pageNumber desc limit 1",
            tableName(),
            primaryKeys.condition()
        )
        // The highest pageNumber is kept only while it still has a next token.
        return queryToken(SimpleSQLiteQuery(lastPageQuery)).filter { it.next != null }
    }

    // Builds the "key = value and ..." where clause; booleans are stored as 1/0
    private fun Map<String, Any>.condition(): String {
        // For example, {"communityId" to "a'b", "isDeleted" to true, "limit" to 3} gives
        // "communityId = 'a''b' and isDeleted = '1' and limit = 3"; the map needs at least one
        // entry to fill the where clause.
        return this.map {
            when (it.value) {
                is String -> "%s = '%s'".format(it.key, (it.value as String).replace("'", "''"))
                is Boolean -> "%s = '%s'".format(it.key, if (it.value as Boolean) 1 else 0)
                else -> "%s = %s".format(it.key, it.value)
            }
        }.joinToString(" and ")
    }

    fun getQueryTokenByPageNumber(primaryKeys: Map<String, Any>, pageNumber: Int): Maybe<QUERY_TOKEN> {
        val sql = String.format(
            "select * from %s where %s and pageNumber = %s limit 1",
            tableName(),
            primaryKeys.condition(),
            pageNumber
        )
        return queryToken(SimpleSQLiteQuery(sql))
    }

}
