/*
 * Builds a global-feed query token whose filter map holds only isDeleted, captured at
 * construction.
 */
package com.syvavia.ekosdk.internal.data.model

import co.elvivik.rxremotemediator.AmityQueryToken

class GlobalFeedQueryToken(
        var isDeleted: Boolean = false,
        sortBy: String? = null,
        keyword: String? = null,
        ids: List<String> = emptyList()
) : AmityQueryToken(mapOf("isDeleted" to isDeleted), ids, sortBy, keyword)
