/*
 * Adapts MessageRepositoryHelper.mapToExternalModel to the androidx Function interface, so message
 * entities can be mapped to AmityMessage wherever such a function is taken.
 */
package com.syvavia.ekosdk.internal.repository.message.helper

import androidx.arch.core.util.Function
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.syvavia.ekosdk.internal.EkoMessageEntity

class MapToExternalModelHelper : Function<EkoMessageEntity, AmityMessage> {

    override fun apply(input: EkoMessageEntity): AmityMessage {
        val helper = MessageRepositoryHelper()
        return helper.mapToExternalModel(input)
    }
}
