/*
 * Base class for upload services: transfer() returns whatever Flowable the subclass builds in
 * makeUploadServiceRequest. Subclasses use the two protected helpers to turn server JSON into a
 * file entity or an AmityException.
 */
package com.elvivik.socialcloud.sdk.core.file

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.core.utils.LogUtils
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.google.gson.JsonElement
import io.reactivex.Flowable
import timber.log.Timber

abstract class AmityUploadService<T> : AmityUploaderParams{

    companion object {
        const val UPLOAD_FILE_PATH = "api/v3/files"
    }

    // region Protected Methods
    protected fun parseEkoFileEntity(serverResponse: JsonElement): EkoFileEntity {
        val fileArray = EkoGson.get().fromJson(serverResponse, Array<EkoFileEntity>::class.java)
        // Only the first parsed entity is returned, and an empty array makes first() throw
        // NoSuchElementException.
        return fileArray.asList().first()
    }

    protected fun parseErrorResponse (errorBody: String?) : AmityException {
        val unknownError = AmityException.create("Unknown", error = AmityError.UNKNOWN)
        return try {
            // The error is parsed in two steps: the body as AmityErrorUploadService, then its
            // errorBody as a SocketResponse whose message and code form the exception.
            val errorUploadService =
                EkoGson.get().fromJson(errorBody, AmityErrorUploadService::class.java)
            val errorResponse =
                EkoGson.get().fromJson(errorUploadService.errorBody, SocketResponse::class.java)
            AmityException.create(errorResponse.message, error = errorResponse.code)
        } catch (exception: Exception) {
            // Any parse failure, including a null or malformed body, is logged and becomes an
            // UNKNOWN error rather than being thrown.
            Timber.e(LogUtils.getLogPrefix()+", ${exception.message?:""}")
            unknownError
        }
    }
    // endregion

    // region Public Methods
    fun transfer(): Flowable<T> {
        return makeUploadServiceRequest()
    }
    // endregion

    protected abstract fun makeUploadServiceRequest(): Flowable<T>

}
