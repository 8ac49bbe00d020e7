/*
 * Fetches the latest comment on one referenced item: the Builder gathers the reference id, the
 * reference type and a parent-id filter flag, and query passes them to LatestCommentQueryUseCase,
 * which returns a Single.
 */
package com.elvivik.socialcloud.sdk.social.comment

import com.syvavia.ekosdk.internal.usecase.comment.LatestCommentQueryUseCase
import io.reactivex.Single

class AmityLatestCommentQuery internal constructor(
    private val referenceId: String,
    private val referenceType: String,
    private val isFilterByParentId: Boolean
) {

    /**
     * Get query for results
     */
    fun query(): Single<AmityComment> {
        return LatestCommentQueryUseCase().execute(referenceId, referenceType, isFilterByParentId)
    }

    class Builder internal constructor() {
        /**
         * Both lateinit ids can be set only from inside the module, and build throws
         * UninitializedPropertyAccessException if either one was never set.
         */
        private lateinit var referenceId: String
        private lateinit var referenceType: String
        private var isFilterByParentId = false


        internal fun referenceId(referenceId: String): Builder {
            this.referenceId = referenceId
            return this
        }

        internal fun referenceType(referenceType: String): Builder {
            this.referenceType = referenceType
            return this
        }

        fun includeReplies(includeComments: Boolean): Builder {
            // Stores the inverse, so includeReplies(true) turns parent-id filtering off and
            // includeReplies(false) turns it on; without a call it stays off.
            isFilterByParentId = !includeComments
            return this
        }

        /**
         * Build the [AmityLatestCommentQuery]
         */
        fun build(): AmityLatestCommentQuery =
            AmityLatestCommentQuery(referenceId, referenceType, isFilterByParentId)

    }
}
