/*
 * Hands out relationship handles for the current user or for a given id, creating a new instance
 * on every call.
 */
package com.elvivik.socialcloud.sdk.core.user

class AmityUserRelationships internal constructor() {
    fun me(): AmityMyUserRelationship {
        return AmityMyUserRelationship()
    }

    fun user(userId: String): AmityUserRelationship {
        return AmityUserRelationship(userId)
    }
}
