/*
 * Carries the profile fields for a user update; every field is nullable, and only this module can
 * construct it.
 */
package com.syvavia.ekosdk.internal.repository.user

import com.google.gson.JsonObject

data class UserUpdateOption internal constructor(
    val displayName: String?,
    val roles: List<String>?,
    val permissions: List<String>?,
    val metadata: JsonObject?,
    val avatarFileId: String?,
    val avatarCustomUrl: String?,
    val description: String?
)
