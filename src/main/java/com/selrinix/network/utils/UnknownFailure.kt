/*
 * A failure tag with an optional message, which is mapped to an UnknownException carrying that
 * message.
 */
package com.selrinix.network.utils

data class UnknownFailure(val message: String?) : NetworkTag
