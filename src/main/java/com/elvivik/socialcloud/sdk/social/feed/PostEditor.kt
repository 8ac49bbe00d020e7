/*
 * Sends an update for one post over the socket. Subclasses supply the changed fields through data,
 * while the post id, metadata and mentionees are fixed at construction and go into the same
 * request.
 */
package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PostSingleConverter
import com.syvavia.ekosdk.internal.api.socket.request.PostUpdateRequest
import com.google.gson.JsonObject
import io.reactivex.Completable

abstract class PostEditor internal constructor(
    private val postId: String,
    private val metadata: JsonObject?,
    private val mentionees: List<AmityMentioneeTarget>?
) {
    /**
     * Returns the data that will be updated
     * @return Data that will be updated
     */
    internal abstract val data: JsonObject?

    fun apply(): Completable {
        // data is read each time apply() runs. The converter parses the reply into a post, and
        // ignoreElement drops that post, so callers learn only whether the update succeeded.
        return EkoSocket.call(
            Call.create(
                PostUpdateRequest(postId, data, metadata, mentionees),
                PostSingleConverter()
            )
        ).ignoreElement()
    }

}
