/*
 * Describes one follow relation between two users and its status.
 */
package com.syvavia.ekosdk.internal.api.dto

import java.util.Objects

data class EkoFollowDto(
        val from: String? = null,
        val to: String? = null,
        val status: String? = null
) : EkoObjectDto() {
    /**
     * Hashes from and to in that order, so a reversed pair usually gives a different id.
     */
    val id: String
        get() = Objects.hash(from, to).toString()
}
