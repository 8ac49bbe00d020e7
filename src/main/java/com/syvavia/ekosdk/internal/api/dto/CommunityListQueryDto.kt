package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.EkoCommunityQueryToken

/**
 * Adds the paging token to the community list; a null token is kept as is.
 */
data class CommunityListQueryDto(
        var paging: EkoCommunityQueryToken? = null
) : CommunityListDto()
