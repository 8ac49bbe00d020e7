/*
 * Uploads an image after re-encoding it. The source is copied into filesDir through the content
 * resolver and decoded to a Bitmap, then the copy is deleted and the bitmap is written as a
 * quality-100 JPEG into cacheDir. That cache file is uploaded to "api/v3/files" with the
 * isFullImage form param. The finishing update saves the parsed entity to the local file database
 * and emits COMPLETE, while earlier updates emit PROGRESS. Failures before and during the upload
 * each end as one ERROR item, and the cache file is removed both on completion and on upload
 * error.
 */
package com.elvivik.socialcloud.sdk.core.file

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import co.elvivik.rxupload.extension.upload
import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.util.AppContext
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import timber.log.Timber

class AmityImageUploadService private constructor(
    private val uri: Uri,
    internal val uploadId: String?,
    private val isFullImage: Boolean
) : AmityUploadService<AmityUploadResult<out AmityImage>>() {

    override val uploadHeaders: Map<String, Any> get() {
        return mapOf()
    }

    /**
     * isFullImage is the only form param; it comes from the Builder, where it defaults to false.
     */
    override val uploadParams: Map<String, Any> get() {
        return mapOf(
            Pair("isFullImage", isFullImage)
        )
    }

    /**
     * Skips files that no longer exist, so deleting the same file twice is harmless.
     */
    internal fun deleteFile(file: File) {
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Makes a local copy of the image behind uri and then re-encodes it; the Single's value is the
     * cache JPEG from saveMediaToCache, not the filesDir copy.
     */
    private fun rewriteImageFile(context: Context, uri: Uri): Single<File> {
        return Single.create<File> { emitter ->
            var contentUri = uri
            var size: Int
            // A Uri without the content scheme is taken as a file path and inserted into
            // MediaStore, so the query below runs on a content Uri that has a display name.
            if (contentUri.scheme != "content") {
                val imageFile = File(contentUri.path)
                try {
                    val uriStr = MediaStore.Images.Media.insertImage(
                        AppContext.get().contentResolver,
                        imageFile.absolutePath,
                        null,
                        null
                    )
                    contentUri = Uri.parse(uriStr)
                } catch (e: FileNotFoundException) {
                    emitter.onError(e)
                }
            }
            val cursor = context.contentResolver.query(contentUri, null, null, null, null)
            // If the query returns null, an error is emitted.
            if (cursor == null) {
                emitter.onError(FileNotFoundException("Unable to query $contentUri"))
                return@create
            }
            cursor?.let {
                // The display name decides the copy's file name; File(name).name keeps only the
                // last path segment, so "a/../b.png" becomes "b.png".
                val nameIndex: Int = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                it.moveToFirst()
                val name: String = it.getString(nameIndex)
                val file = File(context.filesDir, File(name).name)
                try {
                    val baseDirPath = context.filesDir.canonicalPath + File.separator
                    // Comparing canonical paths keeps the copy directly inside filesDir; a name
                    // that resolves elsewhere is rejected and reaches the catch as an error.
                    if (!file.canonicalPath.startsWith(baseDirPath)) {
                        throw IllegalArgumentException("Invalid file name: $name")
                    }
                    val iStream: InputStream? = context.contentResolver.openInputStream(contentUri)
                    iStream?.let { iS ->
                        val outputStream = FileOutputStream(file)
                        val bufferSize = 1024 * 1024
                        // The buffer is sized at 1 MiB.
                        val buffers = ByteArray(bufferSize)
                        // read returns -1 at the end of the stream, and each pass writes only the
                        // bytes actually read.
                        while (iS.read(buffers).also { size = it } != -1) {
                            outputStream.write(buffers, 0, size)
                        }
                        iS.close()
                        outputStream.close()
                        // Success is emitted only after both streams are closed, so the copy is
                        // complete when it is decoded.
                        emitter.onSuccess(file)
                    } ?: throw FileNotFoundException("Unable to open $contentUri")
                } catch (e: Throwable) {
                    Timber.e("Exception ${e.message}")
                    emitter.onError(e)
                } finally {
                    // The cursor is closed on success and on failure alike.
                    it.close()
                }
            }
        }.flatMap {
            // The copy is decoded before it is deleted, since the Bitmap then holds the pixels;
            // the JPEG written next replaces the original format.
            val bitmap = BitmapFactory.decodeFile(it.absolutePath)
            deleteFile(it)
            saveMediaToCache(context,bitmap)
        }
    }

    private fun saveMediaToCache(context: Context, bitmap: Bitmap): Single<File> {
        return Single.create<File> { emitter ->
            try {
                val fileName = "img_cache_" + System.currentTimeMillis() + ".jpg"
                val file = if (Build.VERSION.SDK_INT > 28) {
                    File(context.cacheDir.absolutePath + File.separator + fileName)
                } else {
                    File(context.cacheDir, fileName)
                }

                // use closes the stream even if compress throws, and quality 100 keeps JPEG loss
                // as low as possible.
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                emitter.onSuccess(file)
            } catch (e: Throwable) {
                Timber.e("error: $e")
                emitter.onError(e)
            }
        }
    }

    /**
     * The copy written by saveMediaToCache is the one uploaded, and it is deleted when the upload
     * completes or fails. The copy in filesDir is removed once it has been decoded.
     */
    private fun uploadContentUri(uri: Uri): Flowable<AmityUploadResult<AmityImage>> {
        val context = AppContext.get()
        return rewriteImageFile(context, uri)
            .flatMapPublisher { file ->
                val copyFileUri: Uri = Uri.fromFile(file)
                val newContext = AppContext.get()
                copyFileUri.upload(newContext, "api/v3/files", uploadHeaders, uploadParams, uploadId)
                    .flatMap {
                        // A progress of 100 means the upload has finished
                        if (it.progress == 100) {
                            // The cache copy is deleted as soon as the upload reports that it has
                            // finished, before the database insert.
                            deleteFile(file)
                            // The insert runs on io, and andThen emits COMPLETE only after it
                            // finishes; the result is delivered on the main thread.
                            Completable.fromCallable {
                                val mimeEntity = parseEkoFileEntity(it.responseBody)
                                val fileDao = UserDatabase.get().fileDao()
                                mimeEntity.setFilePath(it.uri.path)
                                fileDao.insert(mimeEntity)
                            }.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .andThen(
                                    Flowable.just(AmityUploadResult.COMPLETE(AmityImage(it)))
                                )
                        } else {
                            Flowable.just(AmityUploadResult.PROGRESS(AmityUploadInfo(it)))
                        }
                    }
                    .onErrorReturn { throwable ->
                        val error = parseErrorResponse(throwable.message)
                        // An upload failure also removes the cache copy and then becomes a single
                        // ERROR built from the parsed message.
                        deleteFile(file)
                        AmityUploadResult.ERROR(error)
                    }
            }
            .onErrorReturn { throwable ->
                val exception = AmityException.create(
                    throwable.message, null, AmityError.UNKNOWN
                )
                AmityUploadResult.ERROR(exception)
            }
    }

    override fun makeUploadServiceRequest(): Flowable<AmityUploadResult<AmityImage>> {
        return uploadContentUri(uri)
    }

    class Builder {
        /**
         * build() throws without fileUri, because this lateinit is then uninitialised.
         */
        private lateinit var uri: Uri
        private var uploadId: String? = null
        private var isFullImage: Boolean = false

        /**
         * This function is for internal module.
         */
        internal fun fileUri(uri: Uri): Builder {
            this.uri = uri
            return this
        }

        fun uploadId(uploadId: String): Builder {
            this.uploadId = uploadId
            return this
        }


        fun isFullImage(isFullImage: Boolean): Builder {
            this.isFullImage = isFullImage
            return this
        }

        fun build(): AmityImageUploadService {
            return AmityImageUploadService(
                uri = uri,
                uploadId = uploadId,
                isFullImage = isFullImage
            )
        }
    }
}
