/*
 * Builds the V5 global-feed query token; its filter map holds only isDeleted, fixed at
 * construction.
 */
package com.syvavia.ekosdk.internal.data.model

import co.elvivik.rxremotemediator.AmityQueryToken

class GlobalFeedV5QueryToken(
        var isDeleted: Boolean = false,
        sortBy: String? = null,
        keyword: String? = null,
        ids: List<String> = emptyList()
) : AmityQueryToken(mapOf("isDeleted" to isDeleted), ids, sortBy, keyword)
