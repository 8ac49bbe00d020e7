package com.elvivik.socialcloud.sdk.social.community

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject

class AmityCommunityWithCommunityIdByAdminUpdate {

    /**
     * Only the setters that are called put a value in place. Every other field stays null and
     * reaches AmityCommunityUpdate as null.
     */
    class Builder constructor(private val communityId: String) {
        /**
         * None of the setters accept null, so once a field is set it cannot be cleared back to
         * null through this builder.
         */
        private var displayName: String? = null
        private var description: String? = null
        private var isPublic: Boolean? = null
        private var categoryIds: List<String>? = null
        private var metadata: JsonObject? = null
        private var avatarFileId: String? = null
        private var needApprovalOnPostCreation: Boolean? = null

        /**
         * This methods accepts list of categoryId.
         */
        fun categoryIds(categoryIds: List<String>): Builder =
            apply { this.categoryIds = categoryIds }

        /**
         * Update description of the community.
         */
        fun description(description: String): Builder = apply { this.description = description }

        /**
         * Update displayName for the community.
         */
        fun displayName(displayName: String): Builder = apply { this.displayName = displayName }

        /**
         * Update whether the community is public.
         */
        fun isPublic(isPublic: Boolean): Builder = apply { this.isPublic = isPublic }

        /**
         * This methods accepts a [JsonObject] for additional metadata about the community.
         */
        fun metadata(metadata: JsonObject): Builder = apply { this.metadata = metadata }

        /**
         * Update avatar for the community.
         */
        fun avatar(avatar: AmityImage): Builder = apply { this.avatarFileId = avatar.getFileId() }

        /**
         * Allow community posts published by community members to be reviewed by
         * community moderators before being visible in the community feed.
         */
        fun isPostReviewEnabled(isPostReviewEnabled: Boolean): Builder =
            apply { this.needApprovalOnPostCreation = isPostReviewEnabled }

        /**
         * Builds an AmityCommunityUpdate
         */
        fun build() = AmityCommunityUpdate(
            communityId,
            displayName,
            description,
            isPublic,
            categoryIds,
            metadata,
            avatarFileId,
            needApprovalOnPostCreation
        )
    }
}
