/*
 * Decodes a socket response into a channel membership search DTO and passes it to a newly created
 * mapper on every call.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoSearchChannelMembershipListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoSearchChannelMembershipListMapper

internal class ChannelMembershipSearchQueryConverter : ResponseConverter<EkoSearchChannelMembershipListDto> {

    override fun convert(response: SocketResponse): EkoSearchChannelMembershipListDto {
        val dto = response.getData(EkoSearchChannelMembershipListDto::class.java)
        // The mapper's return value is not used, so the caller always receives the decoded DTO
        // instance itself.
        EkoSearchChannelMembershipListMapper().map(dto)
        return dto
    }
}
