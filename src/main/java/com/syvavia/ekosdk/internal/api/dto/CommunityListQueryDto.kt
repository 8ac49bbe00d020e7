/*
 * Adds a nullable paging token to the community list response fields.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.EkoQueryToken

data class CommunityListQueryDto(
        var paging: EkoQueryToken? = null
) : CommunityListDto()
