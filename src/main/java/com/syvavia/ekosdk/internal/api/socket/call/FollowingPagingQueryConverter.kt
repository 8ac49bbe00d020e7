/*
 * Decodes a following query page from a socket response, hands it to the shared follow query
 * mapper, and returns the identical DTO instance afterwards.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoFollowQueryMapper

internal class FollowingPagingQueryConverter : ResponseConverter<EkoFollowQueryDto> {
    override fun convert(response: SocketResponse): EkoFollowQueryDto {
        val dto = response.getData(EkoFollowQueryDto::class.java)
        EkoFollowQueryMapper.MAPPER.map(dto)
        return dto
    }
}
