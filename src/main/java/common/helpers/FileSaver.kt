/*
 * Writes files to device storage. It builds paths in the public Downloads directory and
 * timestamped image file names, and it decodes base64 image strings into bitmaps that are
 * re-encoded into files. Depending on the method, such a file is then registered in the media
 * store or returned as a FileProvider content Uri. It also writes raw byte arrays to a File or to
 * a content Uri. No method calls another, and each one opens and closes its own output stream.
 */
package common.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.core.content.FileProvider
import com.selrinix.android_utils.chronos.TimeRemaining
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileSaver(private val context: Context, private val timeWrapper: TimeRemaining, private val instanceProvider: Placeholder) {
    private val pendingFiles = ArrayList<Any>()

    /**
     * Appends the name to the public Downloads path with a "/" separator. No directory is created
     * here.
     */
    fun getDownloadFile(filename: String): File {
        return File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + filename)
    }

    /**
     * Builds prefix + timestamp + extension, giving names shaped like "qr-DD_MM_YY_HHMMSS.jpg".
     * Two calls within the same second return the same name.
     */
    fun createQrFileName(): String {
        var formatString: SimpleDateFormat? = null

        val locale = Locale.getDefault()
        try {
            // If this construction fails, formatString stays null, the `!!` below throws inside
            // its own catch, and the name falls back to "qr-.jpg".
            formatString = SimpleDateFormat(dateFormatPattern, locale)
        } catch (ignored: Exception) {
        }

        val currentTime = System.currentTimeMillis()
        val date = Date(currentTime)
        var dateFormatted: String? = ""
        try {
            dateFormatted = formatString!!.format(date)
        } catch (ignored: Exception) {
        }

        return prefix + (dateFormatted ?: "") + fileExtension
    }

    /**
     * Save Image from base64 String.
     *
     */
    fun saveBase64Image(imageDataBytes: String?, filename: String, parentFileLocation: String) {
        // Only strings that start with "data:" are handled. Null, empty or other input returns
        // without creating a file.
        if (imageDataBytes?.isNotEmpty() == true && imageDataBytes.startsWith("data:")) {

            // The file is opened, and so truncated, before decoding. An invalid base64 payload
            // therefore leaves a zero-length file, and the IllegalArgumentException reaches the
            // caller.
            val file = File(parentFileLocation, filename)
            var stream: FileOutputStream? = null
            try {
                stream = FileOutputStream(file)
            } catch (ex: FileNotFoundException) {
                return
            }

            // Drops everything up to and including the first comma, so
            // "data:image/png;base64,AAAA" becomes "AAAA". With no comma, indexOf gives -1, the
            // start becomes 0, and the whole string is decoded.
            val imageDataBytesWithoutPrefix = imageDataBytes.substring(imageDataBytes.indexOf(",") + 1)
            val decodedImage = try {
                Base64.decode(imageDataBytesWithoutPrefix, Base64.DEFAULT)
            } catch (ex: IllegalArgumentException) {
                stream.close()
                throw ex
            }
            var decodedByte: Bitmap? = null
            try {
                // decodeByteArray returns null for bytes it cannot read. In that case nothing is
                // compressed, and the stream is still flushed and closed.
                decodedByte = BitmapFactory.decodeByteArray(decodedImage, 0, decodedImage.size)
            } catch (ex: IllegalArgumentException) {
            }
            if (stream != null) {
                // The image is always re-encoded as JPEG at quality 100, whatever format the
                // source data had.
                decodedByte?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
                stream.close()
            }

            // Uses the file name as both the title and the description of the media store entry.
            // This step runs even when no bitmap was written.
            MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, file.name, file.name)
        }
    }

    /**
     * Unlike saveBase64Image, this method does not require a "data:" prefix and writes PNG. It
     * returns null for null or empty input, when the file cannot be opened, or when any later step
     * throws (the exception is logged).
     */
    fun saveBase64ImageAndGetUri(imageDataBytes: String?, filename: String, parentFileLocation: String): Uri? {
        val compressFormat = Bitmap.CompressFormat.PNG
        if (imageDataBytes?.isNotEmpty() == true) {
            val file = File(parentFileLocation, filename)
            var stream: FileOutputStream? = null
            try {
                stream = FileOutputStream(file)
            } catch (ex: FileNotFoundException) {
                return null
            }

            try {
                val imageDataBytesWithoutPrefix = imageDataBytes.substring(imageDataBytes.indexOf(",") + 1)
                val decodedImage = Base64.decode(imageDataBytesWithoutPrefix, Base64.DEFAULT)
                var decodedByte: Bitmap? = null
                try {
                    decodedByte = BitmapFactory.decodeByteArray(decodedImage, 0, decodedImage.size)
                } catch (ex: IllegalArgumentException) {
                }
                if (stream != null) {
                    decodedByte?.compress(compressFormat, 100, stream)
                    stream.flush()
                }
                // The FileProvider authority is the package name. A file outside that provider's
                // configured paths makes getUriForFile throw, which the catch below turns into a
                // null result.
                val packageName = AppUtils.getPackageInfo().packageName
                return FileProvider.getUriForFile(context, packageName, file)
            } catch (e: Exception) {
                AppUtils.logThrowable(e)
            } finally {
                // The finally block also runs after the return above, so the stream is closed
                // before the caller uses the Uri.
                if (stream != null) {
                    try {
                        stream.close()
                    } catch (e: Exception) {
                        AppUtils.logThrowable(e)
                    }
                }
            }
        }
        return null
    }

    /**
     * Writes the bytes to the file; returns false when an IOException occurs.
     *
     */
    fun writeBytesToFile(bytes: ByteArray, dest: File): Boolean {
        try {
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(dest)
            } catch (e: FileNotFoundException) {
            }
            if (fos == null) {
                // a file that cannot be opened is reported as a failure
                return false
            }
            // `use` closes the stream even when write or flush throws.
            fos.use { fos ->
                fos.write(bytes)
                fos.flush()
                fos.close()
            }
        } catch (e: IOException) {
            AppUtils.logThrowable(e)
            return false
        }
        return true
    }

    /**
     * Writes the bytes to the file behind the given uri.
     *
     */
    fun writeBytesToUri(bytes: ByteArray, fileUri: Uri) {
        try {
            val pfd = context.contentResolver.openFileDescriptor(fileUri, "w")
            if (pfd != null) {
                val fileDescriptor = pfd.fileDescriptor
                var fos: FileOutputStream? = null
                try {
                    fos = FileOutputStream(fileDescriptor)
                } catch (e: FileNotFoundException) {
                }
                try {
                    fos?.write(bytes)
                } finally {
                    fos?.close()
                    pfd.close()
                }
            }
        } catch (e: IOException) {
            AppUtils.logThrowable(e)
        }
    }

    private companion object {
        const val dateFormatPattern = "dd_MM_yy_HHmmss"
        const val prefix = "qr-"
        const val fileExtension = ".jpg"
    }
}
