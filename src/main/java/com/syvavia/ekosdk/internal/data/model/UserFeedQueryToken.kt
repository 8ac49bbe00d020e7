/*
 * Builds a user-feed query token whose filter map fixes targetType to "user" and adds userId,
 * isDeleted and postTypes, all read once at construction.
 */
package com.syvavia.ekosdk.internal.data.model

import co.elvivik.rxremotemediator.AmityQueryToken

class UserFeedQueryToken(
        var userId: String = "",
        var isDeleted: Boolean = false,
        var postTypes: String = "",
        sortBy: String? = null,
        keyword: String? = null,
        ids: List<String> = emptyList()
) : AmityQueryToken(mapOf("targetId" to userId, "targetType" to "user", "isDeleted" to isDeleted, "postTypes" to postTypes), ids, sortBy, keyword)
