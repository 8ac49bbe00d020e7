package com.selrinix.network.base.response.interceptors.servererror

import java.util.TreeMap

/**
 * Rich, immutable description of an HTTP error response, passed to [ServerErrorHandler.dispatch].
 * Unlike a raw [okhttp3.Response], the body has already been read so consumers can match on its
 * content without managing the okhttp response lifecycle. Header names are stored case-insensitively.
 *
 * @param statusCode the HTTP status code of the response.
 * @param hasBody whether [body] holds any content; defaults to `body.isNotEmpty()` and is
 *   overridable.
 * @param autoRecoveryAllowed whether automatic recovery is allowed for this error.
 * @param ownedStatusCodes status codes a per-endpoint group has already committed to; rules
 *   registered against specific status codes are skipped for these codes.
 */
class ServerErrorContext(
    val url: String,
    val statusCode: Int,
    headers: Map<String, String>,
    val body: String,
    val hasBody: Boolean = body.isNotEmpty(),
    val autoRecoveryAllowed: Boolean = true,
    val ownedStatusCodes: Set<Int> = emptySet(),
) {
    /**
     * Case-insensitive ordering lets lookups such as "content-type" find "Content-Type".
     */
    val headers: TreeMap<String, String> =
        TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(headers) }

    /**
     * Lists only header names and leaves out the body, so values do not reach logs.
     */
    override fun toString() =
        "ServerErrorContext(url=$url, statusCode=$statusCode, hasBody=$hasBody" +
            ", autoRecoveryAllowed=$autoRecoveryAllowed, ownedStatusCodes=$ownedStatusCodes" +
            ", headers=${headers.keys})"
}
