/*
 * Base for message boundary callbacks: it holds the tag filters and page size used by subclasses
 * and makes them CompletableObservers, leaving all three observer callbacks to be implemented.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

internal abstract class EkoMessageWithTagBoundaryCallback(
        val includingTags: AmityTags, val excludingTags: AmityTags,
        val pageSize: Int
):
        PagedList.BoundaryCallback<AmityMessage>(), CompletableObserver {

    abstract override fun onError(e: Throwable)

    abstract override fun onComplete()

    abstract override fun onSubscribe(d: Disposable)
}
