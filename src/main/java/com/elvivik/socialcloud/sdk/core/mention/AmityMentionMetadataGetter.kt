/*
 * Reads the "mentioned" array from a metadata JsonObject and parses every element into the
 * requested class. It keeps only the entries whose type field matches that class. A missing array
 * gives an empty list.
 */
package com.elvivik.socialcloud.sdk.core.mention

import com.google.gson.Gson
import com.google.gson.JsonObject

class AmityMentionMetadataGetter(private val metadata: JsonObject) {

    fun getMentionedChannels(): List<AmityMentionMetadata.CHANNEL> {
        return (metadata.getAsJsonArray("mentioned")
            ?.map {
                Gson().fromJson(it, AmityMentionMetadata.CHANNEL::class.java)
            }
            ?.filter {
                // A user entry also parses as CHANNEL, since its extra userId is ignored, so this
                // check is what tells the two kinds apart. An entry with a missing or unknown type
                // counts as a channel.
                AmityMentionType.enumOf(it.type) == AmityMentionType.CHANNEL
            }) ?: listOf()
    }

    fun getMentionedUsers(): List<AmityMentionMetadata.USER> {
        return (metadata.getAsJsonArray("mentioned")
            ?.map {
                Gson().fromJson(it, AmityMentionMetadata.USER::class.java)
            }
            ?.filter {
                AmityMentionType.enumOf(it.type) == AmityMentionType.USER
            }) ?: listOf()
    }
}
