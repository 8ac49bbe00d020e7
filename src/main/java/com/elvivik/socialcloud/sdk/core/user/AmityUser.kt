/*
 * Parcelable, immutable user model in which only userId, displayName, roles, flagCount and
 * metadata have defaults, so every other field must be supplied. Each method creates a new helper
 * keyed by userId, or by the whole instance: a flag-check use case, a flagger and an event-topic
 * subscription.
 */
package com.elvivik.socialcloud.sdk.core.user

import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.core.events.AmityTopicSubscription
import com.elvivik.socialcloud.sdk.core.events.user.AmityUserEvents
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.flag.AmityUserFlagger
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.usecase.user.IsUserFlaggedByMeUseCase
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.amity.types.ObjectId
import org.joda.time.DateTime

/**
 * A userId left out becomes a newly generated ObjectId hex string, so each such instance gets its
 * own id; metadata goes through JsonObjectParceler when parcelled.
 */
@Parcelize
data class AmityUser(
        val userId: String = ObjectId.get().toHexString(),
        val displayName : String? = null,
        private val roles: AmityRoles? = null,
        val flagCount : Int = 0,
        @TypeParceler<JsonObject?, JsonObjectParceler>
        val metadata : JsonObject? = null,
        val avatar : AmityImage?,
        val avatarCustomUrl : String?,
        val description : String,
        val createdAt : DateTime,
        val updatedAt : DateTime,
        val isGlobalBan : Boolean,
        internal val path: String,
) : Parcelable {

    // Falls back to an empty role set when none were provided
    fun getRoles(): AmityRoles = roles ?: AmityRoles()

    /**
     * Builds a new use case on every call, and its answer does not come from flagCount.
     */
    fun isFlaggedByMe() = IsUserFlaggedByMeUseCase().execute(userId)

    /**
     * Returns a flagger bound to this userId instead of reporting directly.
     */
    fun report() = AmityUserFlagger(userId)

    fun subscription(events: AmityUserEvents): AmityTopicSubscription {
        // The topic holds this whole instance, not just userId.
        return AmityTopicSubscription(AmityTopic.USER(this, events))
    }
}
