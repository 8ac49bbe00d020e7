package com.elvivik.socialcloud.sdk.chat.channel

class AmityLiveChannelCreator {

    /**
     * Create custom live channel with specified [channelId].
     *
     * @param channelId: pass this param if you want the channel id you custom yourself.
     * */
    fun withChannelId(channelId: String): AmityLiveChannelWithChannelId.Builder {
        // The channel id chosen by the caller becomes the id of the created live channel.
        return AmityLiveChannelWithChannelId.Builder(channelId)
    }

    /**
     * Create live channel with specified [displayName].
     * */
    fun withDisplayName(displayName: String): AmityLiveChannelWithDisplayName.Builder {
        // No channel id is given here, so the builder carries only the display name.
        return AmityLiveChannelWithDisplayName.Builder(displayName)
    }
}
