/*
 * Turns a post creation response into the stored post entity by mapping the DTO first and then
 * reading the first returned post back from the local post table.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoPostAndUserMapper
import com.syvavia.ekosdk.internal.data.UserDatabase

internal class PostCreationConverter : ResponseConverter<PostEntity> {

    override fun convert(response: SocketResponse): PostEntity {
        val dto = response.getData(EkoPostQueryDto::class.java)
        EkoPostAndUserMapper.MAPPER.map(dto)

        // first() throws NoSuchElementException when the response lists no posts.
        val createdPost = dto.posts.first()

        val postDao = UserDatabase.get().postDao()
        return postDao.getPost(createdPost.postId).blockingFirst()
    }
}
