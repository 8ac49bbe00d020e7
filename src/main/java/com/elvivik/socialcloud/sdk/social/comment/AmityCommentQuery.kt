package com.elvivik.socialcloud.sdk.social.comment

import androidx.paging.PagedList

import com.syvavia.ekosdk.internal.usecase.comment.CommentListQueryUseCase

import io.reactivex.Flowable

/**
 * The loader and the paged query both take the same filters, which the Builder fixes at build().
 */
class AmityCommentQuery internal constructor(
    private val referenceId: String,
    private val referenceType: String,
    private val isFilterByParentId: Boolean,
    private val parentId: String?,
    private val isDeleted: Boolean?,
    private val sortOption: AmityCommentSortOption
) {

    /**
     * create a comment loader
     *
     * @return object [AmityCommentLoader].
     */
    fun loader(): AmityCommentLoader {
        return AmityCommentLoader(
            referenceId,
            referenceType,
            isFilterByParentId,
            parentId,
            isDeleted,
            sortOption
        )
    }

    /**
     * run paged comment query
     *
     * @return object Flowable with [PagedList].
     */
    fun query(): Flowable<PagedList<AmityComment>> {
        return CommentListQueryUseCase()
            .execute(
                referenceId,
                referenceType,
                isFilterByParentId,
                parentId,
                isDeleted,
                sortOption
            )
    }

    /**
     * AmityCommentQuery.Builder used to create an AmityCommentQuery object
     */
    class Builder {
        /**
         * These are lateinit and set only through the internal setters, so build() throws unless
         * the type selector has set them.
         */
        private lateinit var referenceType: String
        private lateinit var referenceId: String
        private var parentId: String? = null
        /**
         * A null value leaves deleted comments out of the filter; only includeDeleted(false) sets
         * it, to false.
         */
        private var isDeleted: Boolean? = null
        private var isFilterByParentId: Boolean = false
        /**
         * With no sortBy call the query returns the newest comments first.
         */
        private var sortOption: AmityCommentSortOption = AmityCommentSortOption.LAST_CREATED

        internal fun referenceType(referenceType: String): Builder {
            this.referenceType = referenceType
            return this
        }

        internal fun referenceId(referenceId: String): Builder {
            this.referenceId = referenceId
            return this
        }

        /**
         * set custom sort by [AmityCommentSortOption.FIRST_CREATED] or [AmityCommentSortOption.LAST_CREATED]. The default value is lastCreated.
         *
         * @param sortOption is a [AmityCommentSortOption]
         * @return current [AmityCommentQuery.Builder]
         */
        fun sortBy(sortOption: AmityCommentSortOption): Builder {
            this.sortOption = sortOption
            return this
        }

        /**
         * optional ... When passing this parameter, it returns the results with specified value.
         *
         * @param includeDeleted is a criteria to specify whether deleted comment should be loaded by the query.
         * @return current [AmityCommentQuery.Builder]
         */
        fun includeDeleted(includeDeleted: Boolean): Builder {
            // Passing true leaves the deleted filter out of the query; the last call wins.
            isDeleted = if (includeDeleted) null else false
            return this
        }

        /**
         * optional ... When passing this parameter, it returns the results sieved by the specified parentId. If any
         * value of this parameter is not given, the query will return all comments under the specified [Builder.referenceId].
         * If `null` is passed as the query's value for this parameter, it will return parent comments under the
         * specified [Builder.referenceId], parent comments mean these comments do not have any parent (own by themselves).
         *
         * @param parentId is the parent of selected comment.
         * @return current [AmityCommentQuery.Builder]
         */
        fun parentId(parentId: String?): Builder {
            this.parentId = parentId
            // Any call, even one with null, turns on parent filtering, so null picks top-level
            // comments instead of all comments.
            isFilterByParentId = true
            return this
        }

        /**
         * to build object of AmityCommentQuery.
         *
         * @return [AmityCommentQuery]
         */
        fun build(): AmityCommentQuery {
            return AmityCommentQuery(
                referenceId,
                referenceType,
                isFilterByParentId,
                parentId,
                isDeleted,
                sortOption
            )
        }
    }
}
