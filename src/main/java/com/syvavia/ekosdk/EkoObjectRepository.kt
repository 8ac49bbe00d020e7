/*
 * Builds RxJava Flowables of paged lists from a paging DataSource.Factory, with a boundary
 * callback that is told when loaded data runs out at either end. The two shorter overloads fill in
 * defaults (initial key 0, placeholders off) and forward to the four-argument one. That overload
 * takes a builder from the private helper, attaches the callback and initial key, and builds the
 * stream. Every page holds DEFAULT_PAGE_SIZE, 15 items.
 */
package com.syvavia.ekosdk

import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

abstract class EkoObjectRepository {

    private fun <T : Any> createRxCollectionBuilder(
            factory: DataSource.Factory<Int, T>,
            enablePlaceholder: Boolean)
            : RxPagedListBuilder<Int, T> {
        // With placeholders on, a list from a source that reports a total count is sized to that
        // count, with nulls for items not yet loaded.
        val config = PagedList.Config.Builder()
                .setPageSize(DEFAULT_PAGE_SIZE)
                .setEnablePlaceholders(enablePlaceholder)
                .build()

        return RxPagedListBuilder(factory, config)
    }

    fun <T : Any> createRxCollectionWithBoundaryCallback(
            factory: DataSource.Factory<Int, T>,
            boundaryCallback: PagedList.BoundaryCallback<T>)
            : Flowable<PagedList<T>> {
        return createRxCollectionWithBoundaryCallback(factory, boundaryCallback, INITIAL_LOAD_KEY_VALUE)
    }

    fun <T : Any> createRxCollectionWithBoundaryCallback(
            factory: DataSource.Factory<Int, T>,
            boundaryCallback: PagedList.BoundaryCallback<T>,
            initialKey: Int)
            : Flowable<PagedList<T>> {
        return createRxCollectionWithBoundaryCallback(factory, boundaryCallback, initialKey, false)

    }

    fun <T : Any> createRxCollectionWithBoundaryCallback(
            factory: DataSource.Factory<Int, T>,
            boundaryCallback: PagedList.BoundaryCallback<T>,
            initialKey: Int,
            enablePlaceholder: Boolean)
            : Flowable<PagedList<T>> {

        // BUFFER keeps every emitted PagedList while a subscriber is slow, so none are dropped.
        return createRxCollectionBuilder(factory, enablePlaceholder)
                .setBoundaryCallback(boundaryCallback)
                .setInitialLoadKey(initialKey)
                .buildFlowable(BackpressureStrategy.BUFFER)
    }

    companion object {
        const val DEFAULT_PAGE_SIZE = 15
        const val INITIAL_LOAD_KEY_VALUE: Int = 0
    }

}
