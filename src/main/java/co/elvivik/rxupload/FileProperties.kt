package co.elvivik.rxupload

import android.net.Uri
import com.google.gson.JsonElement

/**
 * A file of the upload library: where it is, its size, name and type, the server's response body
 * for it, and the progress of its upload (bytes written of the content length, in percent).
 */
data class FileProperties(
    val ekoUri: Uri,
    val size: Long,
    val name: String,
    val mimeType: String,
    val rawFileData: JsonElement,
) {
    var bytesWritten: Long = 0L
    var contentLength: Long = 0L

    val uri: Uri get() = ekoUri
    val fileSize: Long get() = size
    val fileName: String get() = name
    val responseBody: JsonElement get() = rawFileData

    /** Upload progress in percent, 0 before anything is written. */
    val progress: Int
        get() = if (contentLength > 0L) ((bytesWritten * 100) / contentLength).toInt() else 0
}
