package common.network

import com.android.volley.NetworkResponse
import com.selrinix.android_utils.compression.BaseDecoder
import com.selrinix.android_utils.compression.StreamDecoder
import com.selrinix.android_utils.compression.ZipDecoder
import java.io.IOException
import java.nio.charset.Charset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ResponseDecoderTest {

    /** Accepts a response whose Content-Encoding lists its name; decodes by tagging the body. */
    private open class Encoding(private val name: String) {
        fun accepts(headers: Map<String, String>?) = headers?.get("Content-Encoding").orEmpty().split(",").contains(name)
        open fun decode(body: ByteArray, charsets: Charset) = "$name:" + String(body, charsets)
    }

    private class Gzip : Encoding("gzip"), ZipDecoder
    private class Zstd : Encoding("zstd"), StreamDecoder
    private class Brotli(private val broken: Boolean = false) : Encoding("br"), BaseDecoder {
        override fun decode(body: ByteArray, charsets: Charset) =
            if (broken) throw IOException("corrupt stream") else super.decode(body, charsets)
    }

    private val decoder = ResponseDecoder(Gzip(), Zstd(), Brotli())

    private fun response(encoding: String?) =
        NetworkResponse("body".toByteArray(), encoding?.let { mapOf("Content-Encoding" to it) } ?: emptyMap())

    @Test
    fun theFirstAcceptingDecoderInZstdBrotliGzipOrderReadsTheBody() {
        assertEquals("zstd:body", decoder.decode(response("gzip,br,zstd")))
        assertEquals("br:body", decoder.decode(response("gzip,br")))
        assertEquals("gzip:body", decoder.decodeAndLog(response("gzip"), "Config", "https://host/config"))
    }

    @Test
    fun anUncompressedOrUndecodableBodyIsReturnedAsItCame() {
        assertEquals("body", decoder.decode(response(null)))
        assertEquals("body", ResponseDecoder(Gzip(), Zstd(), Brotli(broken = true)).decode(response("br,gzip")))
        assertNull(decoder.decode(NetworkResponse(200, null, emptyMap(), false)))
    }
}
