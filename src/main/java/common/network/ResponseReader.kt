/*
 * Contract for decoding a response body; the logging variant defaults to plain decoding.
 */
package common.network

import com.android.volley.NetworkResponse

interface ResponseReader {
    fun decode(response: NetworkResponse): String?
    fun decodeAndLog(response: NetworkResponse, logTag: String?, url: String?): String? = decode(response)
}
