package com.selrinix.network.utils

/**
 * message may be null. It becomes the details of UnknownException.
 */
data class Unknown(val message: String?) : NetworkTag
