package com.elvivik.socialcloud.sdk.social.community

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject

class AmityCommunityWithDisplayNameCreateByAdmin {

    /**
     * displayName is the only value required up front. Everything else is optional.
     */
    class Builder constructor(private val displayName: String) {
        private var description: String? = null
        /**
         * Unlike the other fields, isPublic starts as false rather than null, so a community built
         * without calling isPublic is sent as non-public.
         */
        private var isPublic: Boolean? = false
        private var categoryIds: List<String>? = null
        private var metadata: JsonObject? = null
        private var avatarFileId: String? = null
        /**
         * When userIds is left unset it stays null. It is only filled when userIds is called.
         */
        private var userIds: List<String>? = null
        private var needApprovalOnPostCreation: Boolean? = null

        /**
         * The community can be added to multiple categories
         * so that it can be categorised with other same category communities.
         */
        fun categoryIds(categoryIds: List<String>): Builder =
            apply { this.categoryIds = categoryIds }

        /**
         * Describe what the community is about.
         */
        fun description(description: String): Builder = apply { this.description = description }

        /**
         * Sets whether the community is public. Defaults to false.
         */
        fun isPublic(isPublic: Boolean): Builder = apply { this.isPublic = isPublic }

        /**
         * This methods accepts a [JsonObject] for additional metadata about the community.
         */
        fun metadata(metadata: JsonObject): Builder = apply { this.metadata = metadata }

        /**
         * The community can include the multiple user.
         */
        fun userIds(userIds: List<String>): Builder = apply { this.userIds = userIds }

        /**
         * Add community avatar during create if needed.
         */
        fun avatar(avatar: AmityImage): Builder = apply { this.avatarFileId = avatar.getFileId() }

        /**
         * Allow community posts published by community members to be reviewed by
         * community moderators before being visible in the community feed.
         */
        fun isPostReviewEnabled(isPostReviewEnabled: Boolean): Builder =
            apply { this.needApprovalOnPostCreation = isPostReviewEnabled }

        /**
         * Builds an AmityCommunityCreator
         */
        fun build() = AmityCommunityCreator(
            displayName,
            description,
            isPublic,
            categoryIds,
            metadata,
            userIds,
            avatarFileId,
            needApprovalOnPostCreation
        )
    }
}
