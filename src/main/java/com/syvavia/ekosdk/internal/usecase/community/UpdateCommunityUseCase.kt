/*
 * Forwards an update of one community to a community repository built for this call and returns
 * its Single of the updated community, with no validation of any argument.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.syvavia.ekosdk.internal.repository.community.CommunityRepository
import com.google.gson.JsonObject

import io.reactivex.Single

internal class UpdateCommunityUseCase {

    fun execute(
            communityId: String,
            displayName: String?,
            description: String?,
            categoryIds: List<String>?,
            isPublic: Boolean?,
            metadata: JsonObject?,
            avatarFileId: String?,
            isDiscoverable: Boolean?): Single<AmityCommunity> {

        // The order mirrors CreateCommunityUseCase, with categoryIds before isPublic and
        // isDiscoverable last, not the admin update's order.
        return CommunityRepository().updateCommunity(
                communityId,
                displayName,
                description,
                categoryIds,
                isPublic,
                metadata,
                avatarFileId,
                isDiscoverable)
    }
}
