/*
 * Maps each community sort choice to an API key, a column name and an SQL order word; fromApiKey
 * turns a key back into an option.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.google.common.base.Objects

import timber.log.Timber

enum class AmityCommunitySortOption constructor(
        val apiKey: String,
        val sortingColumn: String,
        val sortingOrder: String) {

    /**
     * Sort by display name
     */
    DISPLAY_NAME("displayName", "community" + ".displayName", AmityQuerySortingOrder.ASC.sqlOrder),

    /**
     * Sort by first created community
     */
    FIRST_CREATED("firstCreated", "community" + ".createdAt", AmityQuerySortingOrder.ASC.sqlOrder),

    /**
     * Sort by last created community
     */
    LAST_CREATED("lastCreated", "community" + ".createdAt", AmityQuerySortingOrder.DESC.sqlOrder);

    companion object {

        /**
         * Guava's Objects.equal means a null key matches no option. An unmatched key is logged at
         * debug level with a stack trace and falls back to LAST_CREATED, not to the DISPLAY_NAME
         * default that the builder uses.
         */
        fun fromApiKey(apiKey: String?): AmityCommunitySortOption {
            for (origin in values()) {
                if (Objects.equal(apiKey, origin.apiKey)) {
                    return origin
                }
            }
            Timber.d(Exception(), "unknown api key : %s of user sort option", apiKey)
            return LAST_CREATED
        }
    }

}
