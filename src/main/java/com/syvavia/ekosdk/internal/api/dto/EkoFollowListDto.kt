/*
 * Bundles follow relations with related files and users; each list defaults to null.
 */
package com.syvavia.ekosdk.internal.api.dto

open class EkoFollowListDto(
        var follows: List<EkoFollowDto>? = null,
        var files: List<EkoFileDto>? = null,
        var users: List<EkoUserDto>? = null
)
