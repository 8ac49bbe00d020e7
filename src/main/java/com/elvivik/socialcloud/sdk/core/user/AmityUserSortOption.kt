/*
 * Lists user sort choices, each pairing an API key with a query column and an SQL order, plus a
 * reverse lookup from the key.
 */
package com.elvivik.socialcloud.sdk.core.user

import com.elvivik.socialcloud.sdk.social.community.AmityQuerySortingOrder
import com.google.common.base.Objects

import timber.log.Timber

enum class AmityUserSortOption(
        val apiKey: String,
        val sortingColumn: String,
        val sortingOrder: String
) {
    DISPLAYNAME(
            "displayName",
            "user.displayName",
            AmityQuerySortingOrder.ASC.sqlOrder
    ),
    /**
     * FIRST_CREATED and LAST_CREATED share the user.createdAt column and differ only in ascending
     * versus descending order.
     */
    FIRST_CREATED(
            "firstCreated",
            "user.createdAt",
            AmityQuerySortingOrder.ASC.sqlOrder
    ),
    LAST_CREATED(
            "lastCreated",
            "user.createdAt",
            AmityQuerySortingOrder.DESC.sqlOrder
    );

    companion object {
        /**
         * Objects.equal tolerates null, so a null key simply fails to match every option. Any
         * unmatched key logs a debug entry, with an Exception attached for a stack trace, and
         * falls back to DISPLAYNAME.
         */
        fun fromApiKey(apiKey: String?): AmityUserSortOption {
            for (value in values()) {
                if (Objects.equal(apiKey, value.apiKey)) {
                    return value
                }
            }

            Timber.d(Exception(), "unknown api key : %s of user sort option", apiKey)
            return DISPLAYNAME
        }
    }
}
