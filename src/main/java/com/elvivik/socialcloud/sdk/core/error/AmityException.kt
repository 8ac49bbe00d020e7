package com.elvivik.socialcloud.sdk.core.error

/**
 * An error of the social cloud SDK with the server's (or the client's) error code.
 */
open class AmityException(
    message: String?,
    cause: Throwable?,
    val code: Int
) : RuntimeException(message, cause) {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(message: String?, cause: Throwable? = null, error: AmityError): AmityException {
            return AmityException(message, cause, error.code)
        }

        @JvmStatic
        @JvmOverloads
        fun create(message: String?, cause: Throwable? = null, error: Int): AmityException {
            return AmityException(message, cause, error)
        }
    }
}
