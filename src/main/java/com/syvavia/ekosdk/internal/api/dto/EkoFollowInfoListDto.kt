/*
 * Pairs follow relations with follow counts; both lists default to null.
 */
package com.syvavia.ekosdk.internal.api.dto

open class EkoFollowInfoListDto(
        var follows: List<EkoFollowDto>? = null,
        var followCounts: List<EkoFollowCountDto>? = null
)
