/*
 * Decodes a global post query result and adds its posts to the local ranked post table, numbering
 * them after the highest stored rank. A response without a previous link first empties that table,
 * so fresh results are not appended after stale rows.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoPostAndUserMapper
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.GlobalPostEntity

internal class GlobalPostQueryConverter : ResponseConverter<EkoPostQueryDto> {

    private fun assignRank(dto: EkoPostQueryDto) {
        UserDatabase.get().globalPostDao().run {
            // Ranks continue from the stored maximum: if it is 4, two new posts get ranks 5 and 6,
            // and every row uses page number 1.
            var currentHighestRank = getHighestRank()
            val entities = dto.posts.map { postDto ->
                GlobalPostEntity().apply {
                    postId = postDto.postId
                    pageNumber = 1
                    rank = ++currentHighestRank
                }
            }
            insert(entities)
        }
    }

    private fun invalidateCache(dto: EkoPostQueryDto) {
        if (dto.paging.previous == null) {
            UserDatabase.get().globalPostDao().deleteAll()
        }
    }

    override fun convert(response: SocketResponse): EkoPostQueryDto {
        val dto = response.getData(EkoPostQueryDto::class.java)
        // Clearing runs before ranking so that getHighestRank never counts rows left over from an
        // earlier result.
        invalidateCache(dto)
        assignRank(dto)
        EkoPostAndUserMapper.MAPPER.map(dto)
        return dto
    }
}
