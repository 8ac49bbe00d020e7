/*
 * Uploads an audio file from a URI and turns the upload's progress stream into AmityUploadResult
 * values. The upload runs on the IO scheduler and results arrive on the main thread. Every
 * emission below 100 percent becomes PROGRESS. At 100 percent, the response is saved as a file
 * entity in the user database, and only after that is COMPLETE emitted. Any failure is turned into
 * an ERROR item instead of an error signal. Instances come only from the Builder, because the
 * constructor is private.
 */
package com.elvivik.socialcloud.sdk.core.file

import android.net.Uri

import co.elvivik.rxupload.extension.upload

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.util.AppContext

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AmityAudioUploadService private constructor(val uri: Uri, val uploadId: String?) :
    AmityUploadService<AmityUploadResult<AmityAudio>>() {

    override fun makeUploadServiceRequest(): Flowable<AmityUploadResult<AmityAudio>> {
        return uri.upload(
            AppContext.get(),
            "api/v3/files",
            getUploadHeaders(),
            getUploadParams(),
            uploadId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // Only an exact 100 triggers the database write; for example, 99 just emits
                // PROGRESS.
                if (it.progress == 100) {
                    Completable.fromAction {
                        val fileEntity = parseEkoFileEntity(it.responseBody)
                        val fileDao = UserDatabase.get().fileDao()
                        // Stores the local URI path on the entity so the saved record points to
                        // the file on the device.
                        fileEntity.filePath = it.uri.path
                        fileDao.insert(fileEntity)
                    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .andThen(Flowable.just(AmityUploadResult.COMPLETE(AmityAudio(it))))
                } else {
                    // andThen above keeps COMPLETE from being emitted until the insert has
                    // finished on the IO thread.
                    Flowable.just(AmityUploadResult.PROGRESS(AmityUploadInfo(it)))
                }
            }
            .onErrorReturn {
                // The stream ends with this ERROR value, so subscribers see no onError.
                val reason = parseErrorResponse(it.message)
                AmityUploadResult.ERROR<AmityAudio>(reason)
            }
    }

    override fun getUploadParams(): Map<String, Any> {
        return emptyMap()
    }

    override fun getUploadHeaders(): Map<String, Any> {
        return emptyMap()
    }

    class Builder {

        /**
         * lateinit means build() throws UninitializedPropertyAccessException unless fileUri was
         * called first.
         */
        private lateinit var uri: Uri
        private var uploadId: String? = null

        internal fun fileUri(uri: Uri) = apply { this.uri = uri }

        /**
         * Sets the ID used to identify this upload.
         *
         * @param uploadId The file stream upload ID.
         */
        fun uploadId(uploadId: String) = apply { this.uploadId = uploadId }

        fun build(): AmityAudioUploadService {
            return AmityAudioUploadService(uri, uploadId)
        }
    }
}
