package com.elvivik.socialcloud.sdk.chat.channel

class AmityConversationChannelCreator internal constructor() {

    /** Create a new Conversation channel with a user */
    fun withUserId(userId: String): AmityConversationChannel.Builder {
        // Handles a single user; withUserIds takes a list and returns a different builder.
        return AmityConversationChannel.Builder(userId)
    }

    /** Create a new Conversation channel with a list of users */
    fun withUserIds(userIds: List<String>): AmityConversationChannelWithUserIds.Builder {
        return AmityConversationChannelWithUserIds.Builder(userIds)
    }
}
