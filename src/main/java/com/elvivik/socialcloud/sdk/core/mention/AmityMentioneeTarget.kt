/*
 * Holds an optional mention type string and optional user ids.
 */
package com.elvivik.socialcloud.sdk.core.mention

class AmityMentioneeTarget(
    val type: String? = null,
    val userIds: List<String>? = null
)
