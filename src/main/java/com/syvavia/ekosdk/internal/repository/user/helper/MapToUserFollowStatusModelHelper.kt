/*
 * Adapts UserRepositoryHelper's conversion to the androidx Function interface, turning a stored
 * follow status entity into an AmityFollowRelationship. Each apply call creates a new helper.
 */
package com.syvavia.ekosdk.internal.repository.user.helper

import androidx.arch.core.util.Function
import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity

class MapToUserFollowStatusModelHelper : Function<EkoUserFollowStatusEntity, AmityFollowRelationship> {

    override fun apply(input: EkoUserFollowStatusEntity): AmityFollowRelationship {
        return UserRepositoryHelper().attachDataAndMapToExternal(input)
    }
}
