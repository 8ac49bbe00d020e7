/*
 * Decodes a poll query result from a socket response, passes it to the poll and user mapper
 * object, and returns the same decoded DTO instance.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPollQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoPollAndUserMapper

internal class PollQueryConverter : ResponseConverter<EkoPollQueryDto> {

    override fun convert(response: SocketResponse): EkoPollQueryDto {
        val dto = response.getData(EkoPollQueryDto::class.java)
        EkoPollAndUserMapper.map(dto)
        return dto
    }
}
