package com.elvivik.socialcloud.sdk.chat.channel

/**
 * Each method returns a new builder, so no query state is shared between calls.
 */
class AmityChannelQueryBuilder internal constructor() {

    /** Query for channels of all types */
    fun all(): AmityChannelQueryByTypes.Builder {
        // An empty type list stands for all channel types, not for no types.
        return AmityChannelQueryByTypes.Builder().types(ArrayList())
    }

    /** Query for channels with given types */
    fun types(types: List<AmityChannel.Type>): AmityChannelQueryByTypes.Builder {
        // Duplicate types collapse into one when the builder turns the list into a set.
        return AmityChannelQueryByTypes.Builder().types(types)
    }

    /** Query for Broadcast channels */
    fun broadcastType(): AmityBroadcastChannelQuery.Builder {
        return AmityBroadcastChannelQuery.Builder()
    }

    /** Query for Community channels */
    fun communityType(): AmityCommunityChannelQuery.Builder {
        return AmityCommunityChannelQuery.Builder()
    }

    /** Query for Conversation channels */
    fun conversationType(): AmityConversationQuery.Builder {
        return AmityConversationQuery.Builder()
    }

    /** Query for Live channels */
    fun liveType(): AmityLiveChannelQuery.Builder {
        return AmityLiveChannelQuery.Builder()
    }

    /** Query for Private channels */
    fun privateType(): AmityPrivateChannelQuery.Builder {
        return AmityPrivateChannelQuery.Builder()
    }

    /** Query for Standard channels */
    fun standardType(): AmityStandardChannelQuery.Builder {
        return AmityStandardChannelQuery.Builder()
    }
}
