/*
 * Decodes compressed response bodies by delegating every call to OkHttp's CompressionInterceptor,
 * which is configured with Zstd, Brotli and Gzip decoders.
 */
package com.selrinix.network.base.response.interceptors

import java.io.IOException
import okhttp3.CompressionInterceptor
import okhttp3.Gzip
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.brotli.Brotli
import okhttp3.zstd.Zstd

class CompressionDecoderInterceptor : ResponseCacheInterceptor {
    /**
     * The decoder order is also the order in which the encodings are advertised to the server.
     */
    private val compressionInterceptor =
        CompressionInterceptor(Zstd, Brotli, Gzip)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response = compressionInterceptor.intercept(chain)
}
