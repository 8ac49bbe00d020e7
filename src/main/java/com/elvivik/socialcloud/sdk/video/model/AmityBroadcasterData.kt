/*
 * Holds a created stream's id and its optional, mutable broadcasting URL.
 */
package com.elvivik.socialcloud.sdk.video.model

class AmityBroadcasterData(
    var streamId: String,
    var broadcastingUrl: String?
)
