/*
 * Holds a finished set of community changes and sends them through UpdateCommunityUseCase when
 * update is called, which returns the updated community as a Single. Each field, null or not, is
 * passed to the use case as it stands.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.syvavia.ekosdk.internal.usecase.community.UpdateCommunityUseCase
import com.google.gson.JsonObject
import io.reactivex.Single

class AmityCommunityUpdate internal constructor(
    private val communityId: String,
    private val displayName: String?,
    private val description: String?,
    private val isPublic: Boolean?,
    private val categoryIds: List<String>?,
    private val metadata: JsonObject?,
    private val avatarFileId: String?,
    private val needApprovalOnPostCreation: Boolean?
) {
    private fun updateCommunity(): Single<AmityCommunity> {
        // A new use case is made on each call. Its arguments put categoryIds before isPublic, the
        // reverse of the constructor order, so keep this order when editing.
        return UpdateCommunityUseCase().execute(
            communityId,
            displayName,
            description,
            categoryIds,
            isPublic,
            metadata,
            avatarFileId,
            needApprovalOnPostCreation
        )
    }


    fun update(): Single<AmityCommunity> = updateCommunity()
}
