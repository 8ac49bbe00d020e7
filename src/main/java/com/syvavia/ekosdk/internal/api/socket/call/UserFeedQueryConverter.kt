/*
 * Decodes a user feed page and, when that page has no previous link, deletes obsolete query tokens
 * for this converter's keys before running the post and user mapper.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoPostAndUserMapper
import com.syvavia.ekosdk.internal.data.UserDatabase

internal class UserFeedQueryConverter(
    private val keys: Map<String, Any>
) : ResponseConverter<EkoPostQueryDto> {

    private fun invalidateCache(dto: EkoPostQueryDto) {
        // A null previous link marks the first page of a fresh query, and later pages leave the
        // stored tokens untouched.
        if (dto.paging.previous == null) {
            UserDatabase.get().userFeedQueryTokenDao().deleteObsoleteQueryToken(keys, 0)
        }
    }

    override fun convert(response: SocketResponse): EkoPostQueryDto {
        val dto = response.getData(EkoPostQueryDto::class.java)
        invalidateCache(dto)
        EkoPostAndUserMapper.MAPPER.map(dto)
        return dto
    }
}
