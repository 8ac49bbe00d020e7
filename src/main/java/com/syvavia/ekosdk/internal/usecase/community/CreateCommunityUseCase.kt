/*
 * Checks the display name and forwards the other creation fields, unchanged and possibly null, to
 * a community repository built for this call, returning its Single of the new community.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.syvavia.ekosdk.internal.repository.community.CommunityRepository
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import com.google.gson.JsonObject

import io.reactivex.Single

internal class CreateCommunityUseCase {

    fun execute(
            displayName: String,
            description: String?,
            categoryIds: List<String>?,
            isPublic: Boolean?,
            metadata: JsonObject?,
            userIds: List<String>?,
            avatarFileId: String?,
            isDiscoverable: Boolean?): Single<AmityCommunity> {

        // Runs before the repository is created, so a rejected name stops execute before any
        // request stream is built.
        EkoPreconditions.checkValidParameter(displayName, "displayName")

        // Order must match the repository's parameters: categoryIds precedes isPublic and
        // isDiscoverable comes last, unlike the admin variant.
        return CommunityRepository().createCommunity(
                displayName,
                description,
                categoryIds,
                isPublic,
                metadata,
                userIds,
                avatarFileId,
                isDiscoverable)
    }
}
