/*
 * Result payload pairing a video file path with a metadata string, both non-null.
 */
package com.bellera.sdk.model

data class SessionResponse(
    val videoFilePath: String,
    val metadata: String
)
