/*
 * Maps each comment sort choice to its API key and to the column and SQL order used for sorting.
 * fromApiKey looks up an option by its key.
 */
package com.elvivik.socialcloud.sdk.social.comment

import com.elvivik.socialcloud.sdk.social.community.AmityQuerySortingOrder
import com.google.common.base.Objects

import timber.log.Timber

enum class AmityCommentSortOption(
    val apiKey: String,
    val sortingColumn: String,
    val sortingOrder: String
) {

    FIRST_CREATED(
        "firstCreated",
        "comment.createdAt",
        AmityQuerySortingOrder.ASC.sqlOrder
    ),
    LAST_CREATED(
        "lastCreated",
        "comment.createdAt",
        AmityQuerySortingOrder.DESC.sqlOrder
    );

    companion object {
        fun fromApiKey(apiKey: String?): AmityCommentSortOption {
            for (option in values()) {
                if (Objects.equal(apiKey, option.apiKey)) {
                    return option
                }
            }
            // An unknown or null key is logged and falls back to LAST_CREATED, so "newest" yields
            // LAST_CREATED.
            Timber.d(Exception(), "unknown api key : %s of user sort option", apiKey)
            return LAST_CREATED
        }
    }
}
