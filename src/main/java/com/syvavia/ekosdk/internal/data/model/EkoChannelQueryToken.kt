/*
 * Holds channel query criteria: types, a filter, and tags to include or exclude.
 */
package com.syvavia.ekosdk.internal.data.model

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.core.AmityTags

class EkoChannelQueryToken : EkoQueryToken() {
    /**
     * Reading any of these four before it is set throws, so callers must assign all of them.
     */
    lateinit var types: List<AmityChannel.Type>
    lateinit var filter: AmityChannelFilter
    lateinit var includingTags: AmityTags
    lateinit var excludingTags: AmityTags
}
