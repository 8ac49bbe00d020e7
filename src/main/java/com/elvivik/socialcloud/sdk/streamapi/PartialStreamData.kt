/*
 * Holds the mutable stream fields that getStreamData returns; broadcastingUrl may be null.
 */
package com.elvivik.socialcloud.sdk.streamapi

class PartialStreamData(
    var streamId: String,
    var isLive: Boolean,
    var resolution: String,
    var broadcastingUrl: String? = null
)
