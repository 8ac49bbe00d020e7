/*
 * Forwards an admin update of one community to a community repository built for this call and
 * returns its Single of the updated community.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.syvavia.ekosdk.internal.repository.community.CommunityRepository
import com.google.gson.JsonObject

import io.reactivex.Single

internal class UpdateCommunityByAdminUseCase {

    /**
     * Every field except communityId is nullable and passed as given. No check of communityId runs
     * here, unlike in the delete, join and leave use cases.
     */
    fun execute(
            communityId: String,
            displayName: String?,
            description: String?,
            isPublic: Boolean?,
            isDiscoverable: Boolean?,
            requiresApproval: Boolean?,
            categoryIds: List<String>?,
            metadata: JsonObject?,
            avatarFileId: String?): Single<AmityCommunity> {

        return CommunityRepository().updateCommunityByAdmin(
                communityId,
                displayName,
                description,
                isPublic,
                isDiscoverable,
                requiresApproval,
                categoryIds,
                metadata,
                avatarFileId)
    }
}
