/*
 * Describes one feed with its type, post count and target.
 */
package com.syvavia.ekosdk.internal.api.dto

class EkoFeedDto : EkoObjectDto() {
    val feedId: String? = null
    val feedType: String? = null
    val postCount: Int? = null
    val targetId: String? = null
    val targetType: String? = null
}
