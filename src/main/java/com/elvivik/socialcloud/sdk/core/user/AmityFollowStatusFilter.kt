package com.elvivik.socialcloud.sdk.core.user

/**
 * Which follow relationships a follower/following query asks the server for; [apiKey] is the status value
 * sent with the request (the same keys as [AmityFollowStatus]).
 */
enum class AmityFollowStatusFilter(val apiKey: String) {
    ALL("all"),
    ACCEPTED("accepted"),
}
