package com.syvavia.ekosdk

import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EkoObjectRepositoryTest {

    private val rows: MutableList<String> = Collections.synchronizedList((0 until 100).map { "row$it" }.toMutableList())
    private val sources: MutableList<DataSource<Int, String>> = Collections.synchronizedList(mutableListOf())
    /** Each initial load's start position and page size. */
    private val initialLoads: MutableList<Pair<Int, Int>> = Collections.synchronizedList(mutableListOf())

    private inner class RowSource : PositionalDataSource<String>() {
        private val snapshot = synchronized(rows) { rows.toList() }

        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<String>) {
            initialLoads += params.requestedStartPosition to params.pageSize
            val start = params.requestedStartPosition
            callback.onResult(snapshot.subList(start, minOf(snapshot.size, start + params.requestedLoadSize)), start)
        }

        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<String>) {
            callback.onResult(snapshot.subList(params.startPosition, minOf(snapshot.size, params.startPosition + params.loadSize)))
        }
    }

    private val factory = object : DataSource.Factory<Int, String>() {
        override fun create(): DataSource<Int, String> = RowSource().also { sources += it }
    }

    @Test
    fun listStartsAtKeyZeroWithPagesOf15AndIsRebuiltWhenItsSourceIsInvalidated() {
        val repository = object : EkoObjectRepository() {}
        val lists = repository.createRxCollectionWithBoundaryCallback(factory, object : PagedList.BoundaryCallback<String>() {}).test()

        lists.awaitCount(1).assertNoErrors().assertValueCount(1)
        val first = lists.values()[0]
        assertEquals(listOf(0 to 15), initialLoads)
        assertEquals(15, first.config.pageSize)
        assertFalse(first.config.enablePlaceholders)
        assertEquals("row0", first[0])

        rows.add(0, "new")
        sources[0].invalidate()
        lists.awaitCount(2).assertNoErrors().assertValueCount(2)
        val second = lists.values()[1]
        assertEquals(2, sources.size)
        assertEquals(listOf(0 to 15, 0 to 15), initialLoads)
        assertEquals("new", second[0])
        assertEquals("row0", second[1])
        lists.dispose()
    }
}
