/*
 * Uploads the video at a Uri to "api/v4/videos" as the multipart part "files" and turns each
 * upload event into an AmityUploadResult. An event whose progress is below 100 becomes PROGRESS.
 * An event at 100 first stores the parsed file entity, tagged with the Uri's local path, in the
 * user database, and only then emits COMPLETE. Any stream error ends the stream with ERROR.
 * Instances come only from Builder, which needs fileUri called before build().
 */
package com.elvivik.socialcloud.sdk.core.file

import android.net.Uri
import co.elvivik.rxupload.Upload
import co.elvivik.rxupload.extension.upload
import com.elvivik.socialcloud.sdk.core.AmityVideo
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.util.AppContext
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class AmityVideoUploadService private constructor(
    val uri: Uri,
    val uploadId: String?
) : AmityUploadService<AmityUploadResult<AmityVideo>>() {

    // region upload parameters methods
    override fun getUploadHeaders(): Map<String, Any> {
        // No extra headers or form fields are sent, and these empty maps are exactly what
        // makeUploadServiceRequest passes to upload().
        return emptyMap()
    }

    override fun getUploadParams(): Map<String, Any> {
        return emptyMap()
    }
    // endregion

    // region Upload request
    override fun makeUploadServiceRequest(): Flowable<AmityUploadResult<AmityVideo>> {
        val context = AppContext.get()
        val params = getUploadParams()
        return uri.upload(
            context = context,
            url = "api/v4/videos",
            headers = this.getUploadHeaders(),
            parameters = params,
            uploadId = uploadId,
            multipartName = "files"
        ).P { upload: Upload ->
            if (upload.progress == 100) {
                // persist the uploaded file before emitting the completed result
                Completable.fromAction {
                    val fileArray = parseEkoFileEntity(upload.responseBody)
                    val fileDao = UserDatabase.get().fileDao()
                    fileArray.filePath = upload.uri.path
                    fileDao.insert(fileArray)
                }.G(Schedulers.c())
                    .g(
                        Flowable.just(
                        AmityUploadResult.COMPLETE(
                            AmityVideo(upload)
                        )
                    ))
            } else {
                Flowable.just(
                    AmityUploadResult.PROGRESS(
                        AmityUploadInfo(upload)
                    )
                )
            }
        }.onErrorReturn {error ->
            val exception = parseErrorResponse(error.message)
            // The error's message is read as the JSON error body, so a plain-text message falls
            // back to an UNKNOWN error.
            AmityUploadResult.ERROR(exception)
        }
    }
    // endregion

    class Builder {
        /**
         * Stays null unless uploadId() is called, and is passed to upload() unchanged.
         */
        private var uploadId: String? = null
        /**
         * If fileUri was never called, build() throws UninitializedPropertyAccessException.
         * Because fileUri is internal, code outside the module cannot set it.
         */
        private lateinit var uri: Uri

        internal fun fileUri(uri: Uri) = apply {
            this.uri = uri
        }
        fun uploadId(uploadId: String) = apply { this.uploadId = uploadId }

        fun build(): AmityVideoUploadService {
            return AmityVideoUploadService(
                uri = uri,
                uploadId = uploadId
            )
        }
    }
}
