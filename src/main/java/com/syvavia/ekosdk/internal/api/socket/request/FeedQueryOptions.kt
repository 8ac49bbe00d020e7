/*
 * Holds optional feed query values, each null by default; it is not a SocketRequest.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class FeedQueryOptions(val skip: Int? = null,
                            val limit: Int? = null,
                            val token: String? = null)
