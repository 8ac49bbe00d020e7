package com.elvivik.socialcloud.sdk.chat.channel

class AmityCommunityChannelCreator internal constructor() {

    /** Create a new Community channel with channel id */
    fun withChannelId(channelId: String): AmityCommunityChannelWithChannelId.Builder {
        // The caller gives the channel id; withDisplayName leaves it out.
        return AmityCommunityChannelWithChannelId.Builder(channelId)
    }

    /** Create a new Community channel */
    fun withDisplayName(displayName: String): AmityCommunityChannelWithDisplayName.Builder {
        return AmityCommunityChannelWithDisplayName.Builder(displayName)
    }
}
