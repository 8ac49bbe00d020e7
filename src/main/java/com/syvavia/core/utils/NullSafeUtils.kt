package com.syvavia.core.utils

import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.google.gson.JsonObject
import org.joda.time.DateTime

/**
 * Turns the nullable values of the stored entities into the non-null values of the public models:
 * a missing value becomes the empty value of its type.
 */
object NullSafeUtils {

    fun safeString(value: String?): String = value ?: ""

    fun safeBoolean(value: Boolean?): Boolean = value ?: false

    fun safeInt(value: Int?): Int = value ?: 0

    fun safeJsonObject(value: JsonObject?): JsonObject = value ?: JsonObject()

    /** A missing time reads as the start of the epoch. */
    fun safeDateTime(value: DateTime?): DateTime = value ?: DateTime(0L)

    fun safeRoles(value: AmityRoles?): AmityRoles = value ?: AmityRoles(emptyList())

    fun safePermissions(value: AmityPermissions?): AmityPermissions = value ?: AmityPermissions(emptyList())
}
