/*
 * Checks the display name, then passes every creation field to a community repository built for
 * this call and returns its Single of the created community. Only displayName is checked, and
 * every nullable argument, including null, goes through unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.syvavia.ekosdk.internal.repository.community.CommunityRepository
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import com.google.gson.JsonObject

import io.reactivex.Single

internal class CreateCommunityByAdminUseCase {

    fun execute(
            displayName: String,
            description: String?,
            isPublic: Boolean?,
            isDiscoverable: Boolean?,
            requiresApproval: Boolean?,
            categoryIds: List<String>?,
            metadata: JsonObject?,
            userIds: List<String>?,
            avatarFileId: String?): Single<AmityCommunity> {

        // Runs synchronously inside execute, before any repository or Single exists, so anything
        // this check raises reaches the caller directly rather than a subscriber.
        EkoPreconditions.checkValidParameter(displayName, "displayName")

        // Argument order differs from CreateCommunityUseCase: here isPublic, isDiscoverable and
        // requiresApproval come before categoryIds.
        return CommunityRepository().createCommunityByAdmin(
                displayName,
                description,
                isPublic,
                isDiscoverable,
                requiresApproval,
                categoryIds,
                metadata,
                userIds,
                avatarFileId
        )
    }
}
