/*
 * Turns a list of mention metadata into a JsonObject that holds them as a Gson array under
 * "mentioned".
 */
package com.elvivik.socialcloud.sdk.core.mention

import com.google.gson.Gson
import com.google.gson.JsonObject

class AmityMentionMetadataCreator(private val mentionMetaData: List<AmityMentionMetadata>) {

    fun create(): JsonObject {
        return JsonObject().apply {
            // An empty list gives an empty object with no "mentioned" key.
            if (mentionMetaData.isNotEmpty()) {
                add("mentioned", Gson().toJsonTree(mentionMetaData))
            }
        }
    }


}
