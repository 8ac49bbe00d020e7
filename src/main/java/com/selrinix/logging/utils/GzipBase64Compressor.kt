package com.selrinix.logging.utils

import android.util.Base64
import android.util.Base64OutputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPOutputStream
import kotlin.text.Charsets

/**
 * Compresses a string with GZIP and returns the result as Base64 text, so the output holds only
 * ASCII characters.
 */
object GzipBase64Compressor {

    @JvmStatic
    @Throws(IOException::class)
    fun compress(data: String): String {
        // Define an output stream that caches the compressed data
        val output = ByteArrayOutputStream()

        // Compress the data using GZIP and Base64
        val b64os = Base64OutputStream(output, Base64.DEFAULT)
        val gzip = GZIPOutputStream(b64os)
        gzip.write(data.toByteArray())
        // Closing gzip first writes its trailer into b64os; closing b64os then flushes the final
        // Base64 block and padding.
        gzip.close()
        b64os.close()

        // Return the compressed data as a string
        return output.toByteArray().toString(charset = Charsets.UTF_8)
    }
}
