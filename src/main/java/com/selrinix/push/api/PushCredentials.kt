package com.selrinix.push.api

/**
 * Organizes the credentials necessary for push notification services.
 */
data class PushCredentials(
    val optimove: String,
    val optimobile: String
) {
    /**
     * Both credential values appear in full in the string form, so logging an instance writes them
     * out.
     */
    override fun toString(): String = "PushCredentials(optimove=$optimove, optimobile=$optimobile)"
}
