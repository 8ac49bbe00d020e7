/*
 * Decodes a follower query page from a socket response, runs it through the shared follow query
 * mapper, and returns the same DTO instance that was mapped.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoFollowQueryMapper

internal class FollowerPagingQueryConverter : ResponseConverter<EkoFollowQueryDto> {
    override fun convert(response: SocketResponse): EkoFollowQueryDto {
        val dto = response.getData(EkoFollowQueryDto::class.java)
        EkoFollowQueryMapper.MAPPER.map(dto)
        return dto
    }
}
