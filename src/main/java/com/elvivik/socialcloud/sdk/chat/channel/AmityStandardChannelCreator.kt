package com.elvivik.socialcloud.sdk.chat.channel

class AmityStandardChannelCreator {

    /**
     * Create custom channel with specified [channelId].
     *
     * @param channelId: pass this param if you want the channel id you custom yourself.
     * */
    fun withChannelId(channelId: String): AmityStandardChannelWithChannelId.Builder {
        // The channel id chosen by the caller becomes the id of the created standard channel.
        return AmityStandardChannelWithChannelId.Builder(channelId)
    }

    /**
     * Create channel with specified [displayName].
     * */
    fun withDisplayName(displayName: String): AmityStandardChannelWithDisplayName.Builder {
        // No channel id is given here, so the builder carries only the display name.
        return AmityStandardChannelWithDisplayName.Builder(displayName)
    }
}
