/*
 * Turns a Volley response body into a string. It picks a zstd, Brotli or gzip decoder from the
 * response headers and falls back to the raw bytes, then optionally logs the result with its
 * status code.
 */
package common.network

import com.android.volley.NetworkResponse
import com.selrinix.android_utils.compression.BaseDecoder
import com.selrinix.android_utils.compression.StreamDecoder
import com.selrinix.android_utils.compression.ZipDecoder
import com.selrinix.logging.Logger3

class ResponseDecoder(private val gzipHelper: ZipDecoder, private val zstdHelper: StreamDecoder, private val brotliHelper: BaseDecoder) : ResponseReader {

    /**
     * Passes a null tag and url, so decodeAndLog skips its logging step.
     */
    override fun decode(response: NetworkResponse): String? =
            decodeAndLog(response = response, logTag = null, url = null)

    override fun decodeAndLog(response: NetworkResponse, logTag: String?, url: String?): String? {
        var output: ByteArray? = null
        try {
            // A read failure is logged and leaves output null, so the method then returns null.
            output = response.data
        } catch (e: Exception) {
            Logger3.logError(4, "Generic", e.message)
        }

        var dataString: String? = null
        try {
            if (output != null) {
                // The first helper whose accepts matches the headers wins, checked in the order
                // zstd, Brotli, gzip; a decoder exception is logged and leaves dataString null.
                dataString = when {
                    zstdHelper.accepts(response.headers) -> zstdHelper.decode(output, Charsets.UTF_8)
                    brotliHelper.accepts(response.headers) -> brotliHelper.decode(output, Charsets.UTF_8)
                    gzipHelper.accepts(response.headers) -> gzipHelper.decode(output, Charsets.UTF_8)
                    else -> null
                }
            }
        } catch (e: Exception) {
            Logger3.logError(4, "Generic", e.message)
        }

        // Fall back to the raw body when no compression matched or decoding failed
        if (dataString == null && output != null) {
            dataString = String(output)
        }

        // Logging needs both a tag and a url, and it writes the whole decoded body.
        if (logTag != null && url != null) {
            if (dataString != null) {
                Logger3.logError(4, "Incoming", "$logTag: url:$url status:${response.statusCode} $dataString")
            } else {
                Logger3.logError(4, "Incoming", "$logTag: url:$url status:${response.statusCode} Data was null")
            }
        }
        return dataString
    }
}
