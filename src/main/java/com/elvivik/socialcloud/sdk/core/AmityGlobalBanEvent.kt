/*
 * Holds the id of the user that a global ban event refers to.
 */
package com.elvivik.socialcloud.sdk.core

data class AmityGlobalBanEvent(
    val userId: String
)
