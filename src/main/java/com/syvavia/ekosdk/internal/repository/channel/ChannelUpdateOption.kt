/*
 * Carries optional channel fields, each null by default, so an instance can hold any subset of
 * them.
 */
package com.syvavia.ekosdk.internal.repository.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.gson.JsonObject

data class ChannelUpdateOption(
  val displayName: String? = null,
  val avatarFileId: String? = null,
  val metadata: JsonObject? = null,
  val tags: AmityTags? = null
)
