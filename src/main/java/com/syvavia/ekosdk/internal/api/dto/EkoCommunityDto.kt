/*
 * Describes one community record as Gson deserializes it, with every field nullable.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.EkoCategoryIds
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

class EkoCommunityDto : EkoObjectDto() {
    /**
     * The JSON key "_id" maps to mid, separate from communityId.
     */
    @SerializedName("_id")
    var mid: String? = null
    var communityId: String? = null
    var tags: AmityTags? = null
    var categoryIds: EkoCategoryIds? = null
    var userId: String? = null
    var displayName: String? = null
    var description: String? = null
    var avatarFileId: String? = null
    var channelId: String? = null
    /**
     * Flags and counts start as false or 0 rather than null, but a payload can still set them to
     * null.
     */
    var isOfficial: Boolean? = false
    var isJoined: Boolean? = null
    var metadata: JsonObject? = null
    var isPublic: Boolean? = false
    var onlyAdminCanPost: Boolean? = false
    var postsCount: Int? = 0
    var membersCount: Int? = 0
    var isDeleted: Boolean? = false
    var needApprovalOnPostCreation: Boolean? = false
    var editedAt: DateTime? = null
    var path: String? = null
}
