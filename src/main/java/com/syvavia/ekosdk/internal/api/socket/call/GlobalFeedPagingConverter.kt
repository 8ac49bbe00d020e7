/*
 * Decodes a global feed page and records each post's position in a local table before mapping it.
 * convert clears old state for a page without a previous link, then stores ranks, then runs the
 * post and user mapper.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoPostAndUserMapper
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.GlobalPostEntity

internal class GlobalFeedPagingConverter(
    private val keys: Map<String, Any>,
    private val pageNumber: Int
) : ResponseConverter<EkoPostQueryDto> {

    /**
     * Ranks are 1-based within each page, so three posts on page 2 are stored as ranks 1, 2 and 3
     * with page number 2.
     */
    private fun assignRank(pageNumber: Int, dto: EkoPostQueryDto) {
        UserDatabase.get().globalPostDao().insert(dto.posts.mapIndexed { index, postDto ->
            GlobalPostEntity().apply {
                postId = postDto.postId
                this.pageNumber = pageNumber
                rank = index + 1
            }
        })
    }

    private fun invalidateCache(dto: EkoPostQueryDto) {
        // A null previous link marks a fresh first page, so obsolete tokens for these keys and all
        // ranked global posts are deleted before new ranks are written.
        if (dto.paging.previous == null) {
            UserDatabase.get().globalFeedQueryTokenDao().deleteObsoleteQueryToken(keys, 0)
            UserDatabase.get().globalPostDao().deleteAll()
        }
    }

    override fun convert(response: SocketResponse): EkoPostQueryDto {
        val dto = response.getData(EkoPostQueryDto::class.java)
        invalidateCache(dto)
        assignRank(pageNumber, dto)
        EkoPostAndUserMapper.MAPPER.map(dto)
        return dto
    }
}
