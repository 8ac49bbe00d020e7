package com.syvavia.ekosdk.internal.data.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import com.syvavia.ekosdk.internal.data.model.EkoQueryToken
import io.reactivex.Completable
import io.reactivex.Maybe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AmityPagingTokenDaoTest {

    /** The stored page the raw query answers with, and the SQL it was asked. */
    private class TokenTable(private val page: EkoQueryToken?) : AmityPagingTokenDao<EkoQueryToken> {
        val queries = mutableListOf<String>()
        override fun tableName() = "user_feed_query_token"
        override fun queryToken(query: SimpleSQLiteQuery): Maybe<EkoQueryToken> {
            queries += query.sql
            return if (page == null) Maybe.empty() else Maybe.just(page)
        }
        override fun insertToken(token: EkoQueryToken): Completable = Completable.complete()
    }

    private fun page(number: Int, previous: String?, next: String?) = EkoQueryToken().apply {
        pageNumber = number
        this.previous = previous
        this.next = next
    }

    private val keys = linkedMapOf<String, Any>("userId" to "o'neil", "isDeleted" to false, "pageSize" to 20)

    @Test
    fun aPageIsLookedUpByItsKeysQuotedAndItsNumber() {
        val table = TokenTable(page(2, "p1", "p3"))

        assertEquals(2, table.getQueryTokenByPageNumber(keys, 2).blockingGet()!!.pageNumber)
        assertEquals(
            "select * from user_feed_query_token where userId = 'o''neil' and isDeleted = '0' and pageSize = 20 " +
                "and pageNumber = 2 limit 1",
            table.queries.single()
        )
    }

    @Test
    fun theFirstPageCountsOnlyWithAPreviousTokenAndTheLastOnlyWithANextToken() {
        val middle = TokenTable(page(1, "p0", "p2"))
        assertEquals(1, middle.getFirstQueryToken(keys).blockingGet()!!.pageNumber)
        assertEquals(1, middle.getLastQueryToken(keys).blockingGet()!!.pageNumber)
        assertEquals("order by pageNumber asc limit 1", middle.queries[0].substringAfter("isDeleted = '0' and pageSize = 20 "))
        assertEquals("order by pageNumber desc limit 1", middle.queries[1].substringAfter("isDeleted = '0' and pageSize = 20 "))

        val ends = TokenTable(page(1, null, null))
        assertNull(ends.getFirstQueryToken(keys).blockingGet())
        assertNull(ends.getLastQueryToken(keys).blockingGet())
    }

    @Test
    fun theObsoletePagesAreThoseAfterTheGivenPage() {
        val table = TokenTable(null)

        table.deleteObsoleteQueryToken(mapOf("feedId" to "f1", "active" to true), 3)

        assertEquals(
            "delete from user_feed_query_token where feedId = 'f1' and active = '1' and pageNumber > 3",
            table.queries.single()
        )
    }
}
