/*
 * Merges a Flowable and a Completable into one Flowable by forwarding both into a PublishSubject,
 * so items come only from the Flowable while an error from either source ends the result. Both
 * sources are subscribed at once and disposed when the result is disposed.
 */
package com.syvavia.ekosdk.internal.util

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

internal class RxAmity {

    companion object {
        fun <T : Any> safeMergeFlowableWithCompletable(flowablePublisher: Flowable<T>, completablePublisher: Completable): Flowable<T> {
            val subject = PublishSubject.create<T>()

            // Empty handlers consume the error here, so it reaches callers only through the
            // subject.
            val disposable1 = completablePublisher.doOnError { subject.onError(it) }.subscribe({}, {})
            val disposable2 = flowablePublisher
                .doOnNext { subject.onNext(it) }
                .doOnError { subject.onError(it) }
                .subscribe({}, {})

            return subject.doOnDispose {
                disposable1.dispose()
                disposable2.dispose()
            }.toFlowable(BackpressureStrategy.LATEST)
        }
    }
}
