/*
 * Holds chat settings as one record whose id defaults to a fixed constant, with both flags
 * starting false.
 */
package com.syvavia.ekosdk.internal

import com.syvavia.ekosdk.EkoObject

internal class ChatSettingsEntity : EkoObject() {

    companion object {
        const val CHAT_SETTINGS_ID: String = "CHAT_SETTINGS_ID"
    }

    var settingId: String = CHAT_SETTINGS_ID
    var enabled: Boolean = false
    var isAllowMentionedChannelEnabled: Boolean = false

    override fun getId(): String = settingId

}
