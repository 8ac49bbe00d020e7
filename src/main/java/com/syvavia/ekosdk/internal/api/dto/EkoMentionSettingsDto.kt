/*
 * Holds a single mention setting flag that defaults to false.
 */
package com.syvavia.ekosdk.internal.api.dto

class EkoMentionSettingsDto(
        val isAllowMentionedChannelEnabled: Boolean = false
)
