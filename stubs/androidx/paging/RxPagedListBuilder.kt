// Stand-in for androidx.paging:paging-rxjava2's RxPagedListBuilder (the Paging 2 RxJava2 builder, served only by
// Google's Maven): only what the social SDK's EkoObjectRepository calls. Each subscription builds a PagedList on a
// new data source from the factory, through the served legacy PagedList.Builder, and emits it; when that data
// source is invalidated, it builds and emits a fresh list on a new one. Lists are built on an io worker; disposing
// stops it and lets go of the current data source.
package androidx.paging

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.schedulers.Schedulers

class RxPagedListBuilder<Key : Any, Value : Any>(
    private val dataSourceFactory: DataSource.Factory<Key, Value>,
    private val config: PagedList.Config
) {

    private var boundaryCallback: PagedList.BoundaryCallback<Value>? = null
    private var initialLoadKey: Key? = null

    /** Told when the lists built run out of local items at either end. */
    fun setBoundaryCallback(boundaryCallback: PagedList.BoundaryCallback<Value>?): RxPagedListBuilder<Key, Value> {
        this.boundaryCallback = boundaryCallback
        return this
    }

    /** The key each list starts loading at. */
    fun setInitialLoadKey(key: Key?): RxPagedListBuilder<Key, Value> {
        initialLoadKey = key
        return this
    }

    fun buildFlowable(backpressureStrategy: BackpressureStrategy): Flowable<PagedList<Value>> =
        Flowable.create({ emitter -> Subscription(emitter).start() }, backpressureStrategy)

    private inner class Subscription(private val emitter: FlowableEmitter<PagedList<Value>>) :
        DataSource.InvalidatedCallback {

        private val worker = Schedulers.io().createWorker()
        @Volatile private var dataSource: DataSource<Key, Value>? = null

        fun start() {
            emitter.setCancellable {
                worker.dispose()
                dataSource?.removeInvalidatedCallback(this)
            }
            worker.schedule { emitNext() }
        }

        override fun onInvalidated() {
            worker.schedule { emitNext() }
        }

        private fun emitNext() {
            if (emitter.isCancelled) return
            dataSource?.removeInvalidatedCallback(this)
            val source = dataSourceFactory.create()
            dataSource = source
            source.addInvalidatedCallback(this)
            val list = try {
                PagedList.Builder(source, config)
                    .setBoundaryCallback(boundaryCallback)
                    .setInitialKey(initialLoadKey)
                    .build()
            } catch (e: Exception) {
                emitter.tryOnError(e)
                return
            }
            // A source invalidated while the list loaded has already asked for the next one.
            if (!emitter.isCancelled) emitter.onNext(list)
        }
    }
}
