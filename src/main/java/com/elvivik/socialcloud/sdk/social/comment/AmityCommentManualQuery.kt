/*
 * Offers the loader's getResult, load and hasMore calls with fixed results: one empty list,
 * immediate completion and no further pages.
 */
package com.elvivik.socialcloud.sdk.social.comment

import io.reactivex.Completable
import io.reactivex.Flowable

class AmityCommentManualQuery {

    fun getResult(): Flowable<List<AmityComment>> {
        return Flowable.just(listOf())
    }

    fun load(): Completable {
        return Completable.complete()
    }

    fun hasMore(): Boolean {
        return false
    }
}
