package com.elvivik.socialcloud.sdk.extension.adapter

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AmityReactionAdapterTest {

    private class Reactions : AmityReactionAdapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    private class Source(private val items: List<AmityReaction>) : PositionalDataSource<AmityReaction>() {
        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<AmityReaction>) =
            callback.onResult(items, 0, items.size)

        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<AmityReaction>) = callback.onResult(emptyList())
    }

    @Suppress("DEPRECATION")
    private fun pages(vararg items: AmityReaction): PagedList<AmityReaction> =
        PagedList.Builder(Source(items.toList()), PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build())
            .setNotifyExecutor { it.run() }
            .setFetchExecutor { it.run() }
            .build()

    private fun reaction(id: String, type: String, referenceId: String, name: String, userName: String) =
        AmityReaction(id, type, referenceId, name, "u1", userName, DateTime(0))

    /** The list changes the adapter reports when the second list follows the first. */
    private fun changesBetween(first: PagedList<AmityReaction>, second: PagedList<AmityReaction>): List<String> {
        val adapter = Reactions()
        adapter.submitList(first)
        val changes = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) { changes += "changed $start+$count" }
            override fun onItemRangeInserted(start: Int, count: Int) { changes += "inserted $start+$count" }
            override fun onItemRangeRemoved(start: Int, count: Int) { changes += "removed $start+$count" }
        })
        adapter.submitList(second)
        repeat(100) {
            if (adapter.currentList === second) return changes
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("the second list was never applied")
    }

    @Test
    fun theSameReactionWithANewDisplayNameIsRedrawnInPlace() {
        for (type in listOf("post", "comment", "message")) {
            val changes = changesBetween(
                pages(reaction("r1", type, "p1", "like", "Anna")),
                pages(reaction("r1", type, "p1", "like", "Anna K.")),
            )

            assertEquals(type, listOf("changed 0+1"), changes)
        }
    }

    @Test
    fun anotherReactionNameOrReferenceIsAnotherItem() {
        val like = reaction("r1", "post", "p1", "like", "Anna")

        assertEquals(
            listOf("removed 0+1", "inserted 0+1"),
            changesBetween(pages(like), pages(reaction("r2", "post", "p1", "love", "Anna"))).sorted().reversed(),
        )
        assertEquals(
            listOf("removed 0+1", "inserted 0+1"),
            changesBetween(pages(like), pages(reaction("r3", "post", "p2", "like", "Anna"))).sorted().reversed(),
        )
    }
}
