/*
 * Uploads a file from a Uri to "api/v3/files" and turns the upload stream into AmityUploadResult
 * items. Each unfinished update becomes PROGRESS. The finishing update first stores the parsed
 * file entity in the local database and then emits COMPLETE. A failure ends as one ERROR item
 * instead of a stream error, and instances come only from the Builder, which needs fileUri before
 * build.
 */
package com.elvivik.socialcloud.sdk.core.file

import android.net.Uri
import co.elvivik.rxupload.extension.upload
import com.elvivik.socialcloud.sdk.core.AmityFile
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.util.AppContext
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AmityFileUploadService private constructor(
    val uri: Uri,
    val uploadId: String? ) : AmityUploadService<AmityUploadResult<out AmityFile>>() {

    /**
     * No extra headers or form params are sent for plain files.
     */
    override val uploadHeaders: Map<String, Any> get() {
        return mapOf()
    }
    override val uploadParams: Map<String, Any>  get() {
        return mapOf()
    }

    override fun makeUploadServiceRequest(): Flowable<AmityUploadResult<AmityFile>>  {

        val context = AppContext.get()
        return uri.upload(context, "api/v3/files", uploadHeaders, uploadParams, uploadId)
            .flatMap {

                // A progress of 100 means the upload has finished
                if (it.progress == 100) {
                    // The insert runs on the io scheduler, and andThen holds COMPLETE back until
                    // it has finished, so subscribers see completion only after the entity is
                    // saved; the result is then delivered on the main thread.
                    Completable.fromAction {
                        val mimeEntity = parseEkoFileEntity(it.responseBody)
                        val fileDao = UserDatabase.get().fileDao()
                        mimeEntity.setFilePath(it.uri.path)
                        fileDao.insert(mimeEntity)

                    }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        .andThen(
                            Flowable.just(AmityUploadResult.COMPLETE(
                                AmityFile(it)))
                        )

                } else {
                    Flowable.just(AmityUploadResult.PROGRESS(AmityUploadInfo(it)))
                }
            }
            .onErrorReturn {
                // onErrorReturn turns an upload or insert failure into one ERROR item, so the
                // stream then completes normally.
                val error = parseErrorResponse(it.message)
                AmityUploadResult.ERROR(error) as AmityUploadResult<AmityFile>
            }
    }

    class Builder {
        /**
         * This is lateinit, so calling build() before fileUri throws because uri is still
         * uninitialised.
         */
        private lateinit var uri: Uri
        private var uploadId: String? = null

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


        fun build(): AmityFileUploadService {
            return AmityFileUploadService(
                uri = uri,
                uploadId = uploadId
            )
        }
    }
}
