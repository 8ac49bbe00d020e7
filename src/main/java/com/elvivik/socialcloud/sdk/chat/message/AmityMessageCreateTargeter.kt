/*
 * Collects a channel id and an optional parent id, and with() passes both to a new
 * AmityMessageCreateTypeSelector.
 */
package com.elvivik.socialcloud.sdk.chat.message

class AmityMessageCreateTargeter {
    class Builder {
      private var channelId: String = ""
      private var parentId: String? = null

      internal fun channelId(channelId: String): Builder {
        this.channelId = channelId
        return this
      }

      fun parentId(parentId: String?): Builder {
        this.parentId = parentId
        return this
      }

      fun with(): AmityMessageCreateTypeSelector {
        return AmityMessageCreateTypeSelector(channelId, parentId)
      }
    }
}
