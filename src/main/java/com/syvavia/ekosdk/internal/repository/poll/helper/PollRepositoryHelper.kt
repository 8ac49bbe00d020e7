/*
 * Converts a stored poll entity into the public poll model, creating a new mapper on every call.
 */
package com.syvavia.ekosdk.internal.repository.poll.helper

import com.elvivik.socialcloud.sdk.social.feed.AmityPoll
import com.syvavia.ekosdk.internal.entity.PollEntity
import com.syvavia.ekosdk.internal.mapper.EkoPollMapper

internal class PollRepositoryHelper {

    fun mapToExternalModel(input: PollEntity): AmityPoll =
            EkoPollMapper().map(input)
}
