/*
 * Carries channel membership query settings, and every lateinit field must be assigned before it
 * is read or Kotlin throws UninitializedPropertyAccessException.
 */
package com.syvavia.ekosdk.internal.data.model

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles

class EkoChannelMembershipQueryToken : EkoQueryToken() {
    lateinit var channelId: String
    lateinit var filter: AmityChannelMembershipFilter
    lateinit var roles: AmityRoles
    lateinit var sortBy: String
}
