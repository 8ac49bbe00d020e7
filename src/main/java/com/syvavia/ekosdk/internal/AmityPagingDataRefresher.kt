/*
 * Scroll listener that refreshes a PagingDataAdapter whenever the tracked position moves into a
 * different 15-item page. It acts only on lists that use a LinearLayoutManager.
 */
package com.syvavia.ekosdk.internal

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class AmityPagingDataRefresher(val stackFromEnd: Boolean = false): RecyclerView.OnScrollListener() {

    private var pageNumber = -1 // Here we are assuming the page index from zero

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // NO-OPS
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager ?: return
        if(layoutManager !is LinearLayoutManager) return

        // With stackFromEnd, the first completely visible position is tracked instead of the last.
        val lastCompletelyVisibleItem: Int =
            if( stackFromEnd ) (layoutManager).findFirstCompletelyVisibleItemPosition()
            else (layoutManager).findLastCompletelyVisibleItemPosition()

        // Here, 15 is the page size
        val calculatedPage = (lastCompletelyVisibleItem/15)

        // For example, moving from position 29 to 30 changes the page from 1 to 2 and triggers one
        // refresh. Integer division never yields -1, so the first scroll always refreshes.
        if(calculatedPage != pageNumber) {
            pageNumber = calculatedPage
            recyclerView.adapter.also {
                if(it is PagingDataAdapter<*, *>) {
                    it.refresh()
                }
            }
        }
    }
}
