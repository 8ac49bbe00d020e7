/*
 * Decodes the result of a poll deletion request and removes the poll with the constructor's id
 * from the local database only when the server reports success.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.data.UserDatabase

class PollDeleteConverter(
    private val pollId: String
) : ResponseConverter<EkoDeletionDto> {

    override fun convert(response: SocketResponse): EkoDeletionDto {
        val dto = response.getData(EkoDeletionDto::class.java)
        if (dto.isSuccess) {
            UserDatabase.get().pollDao().deletePoll(pollId)
        }
        return dto
    }
}
