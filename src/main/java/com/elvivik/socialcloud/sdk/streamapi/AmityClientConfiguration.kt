/*
 * Wraps the stream function implementation that a client is configured with.
 */
package com.elvivik.socialcloud.sdk.streamapi

class AmityClientConfiguration(
    val function: StreamFunctionInterface
)
