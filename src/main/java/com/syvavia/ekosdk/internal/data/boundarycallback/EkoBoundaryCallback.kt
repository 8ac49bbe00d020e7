/*
 * Base class for paging boundary callbacks that also observe Completables. It stores the page size
 * and reads the current user id at construction. Subscribe and complete do nothing, and errors are
 * logged. Subclasses supply onFirstLoaded.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList

import com.syvavia.core.utils.LogTag
import com.syvavia.ekosdk.internal.data.model.EkoAccountCache

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

import timber.log.Timber

abstract class EkoBoundaryCallback<EKO_OBJECT : Any>(val pageSize: Int) : PagedList.BoundaryCallback<EKO_OBJECT>(), CompletableObserver {

    val userId: String = EkoAccountCache.getMyUserId().get()

    override fun onSubscribe(d: Disposable) {
        // no-op
    }

    override fun onComplete() {
        // no-op
    }

    override fun onError(e: Throwable) {
        Timber.tag(LogTag.getTag()).e(e)
    }

    abstract fun onFirstLoaded()

}
