/*
 * Adds a nullable paging token to the follow list response fields.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.EkoQueryToken

data class EkoFollowQueryDto(
        val paging: EkoQueryToken? = null
) : EkoFollowListDto()
