/*
 * Wraps MessageRepositoryHelper.attachDataToEkoMessage as a same-type function, for use where a
 * function from entity to entity is expected.
 */
package com.syvavia.ekosdk.internal.repository.message.helper

import com.syvavia.core.utils.SameTypeFunction
import com.syvavia.ekosdk.internal.EkoMessageEntity

class AttachDataToMessageHelper : SameTypeFunction<EkoMessageEntity>() {

    override fun apply(input: EkoMessageEntity): EkoMessageEntity {
        val helper = MessageRepositoryHelper()
        return helper.attachDataToEkoMessage(input)
    }
}
