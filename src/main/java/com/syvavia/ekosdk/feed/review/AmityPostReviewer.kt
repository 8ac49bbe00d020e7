/*
 * Approves or declines one post. Each call builds a new use case for the stored post id and
 * returns its Completable.
 */
package com.syvavia.ekosdk.feed.review

import com.syvavia.ekosdk.internal.usecase.post.PostApproveUseCase
import com.syvavia.ekosdk.internal.usecase.post.PostDeclineUseCase

import io.reactivex.Completable

class AmityPostReviewer(private val postId: String) {

    fun approve(): Completable {
        return PostApproveUseCase().execute(postId)
    }

    fun decline(): Completable {
        return PostDeclineUseCase().execute(postId)
    }

}
