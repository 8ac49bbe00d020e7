package com.elvivik.socialcloud.sdk.chat.channel

/**
 * Order of a channel query; the channel queries default to the most recent activity first.
 */
enum class AmityChannelSortOption {
    LAST_ACTIVITY;
}
