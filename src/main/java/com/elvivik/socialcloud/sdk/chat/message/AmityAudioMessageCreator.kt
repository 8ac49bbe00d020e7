/*
 * Sends an audio message in three stages: a local preview for the uri's path, an upload of the
 * file, then a socket request that creates the message. Each stage writes the message's state
 * through the message DAO: UPLOADING before the upload, SYNCING once the upload completes, and
 * FAILED on an upload error, a cancellation or a failed request. send joins these stages into one
 * Flowable on the io scheduler and reports only completion or error. Upload results are handled
 * one at a time, so the create request for a completed upload finishes before the next result is
 * handled.
 */
package com.elvivik.socialcloud.sdk.chat.message

import android.net.Uri

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityAudio
import com.elvivik.socialcloud.sdk.core.file.AmityUploadResult
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.MessageQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CreateMessageRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.EkoMessageDao
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class AmityAudioMessageCreator(
    channelId: String,
    tags: AmityTags?,
    parentId: String?,
    private val uri: Uri
) : AmityMessageCreator(channelId, tags, parentId) {
    /**
     * Audio carries no payload in data; the uploaded file reaches the server as the fileId
     * argument of CreateMessageRequest.
     */
    override fun getData(): JsonObject = JsonObject()

    override fun getDataType(): AmityMessage.DataType = AmityMessage.DataType.AUDIO

    override fun send(): Completable {
        val message = createMessage(
            channelId,
            parentId,
            getDataType(),
            getData(),
            tags
        )

        val messageDao = UserDatabase.get().messageDao()
        // fromCallable emits once, so each send call starts exactly one upload in the flatMap
        // below.
        return Flowable.fromCallable { insertLocalPreviewMessage(message, uri.path) }
            .flatMap {
                message.setState(AmityMessage.State.UPLOADING)
                messageDao.update(message)
                // Any error in the upload chain, including one raised by setStateAudioUpload,
                // marks the message FAILED in the DAO before the error reaches the subscriber.
                uploadAudio(message, messageDao)
                    .doOnError { error: Throwable ->
                        message.setState(AmityMessage.State.FAILED)
                        messageDao.update(message)
                    }
            }.subscribeOn(Schedulers.io())
            .ignoreElements()
    }

    /**
     * Turns one upload result into a Completable. COMPLETE stores the fileId, moves the message to
     * SYNCING and creates it on the server. ERROR and CANCELLED mark it FAILED and fail. Any other
     * result completes at once so the upload stream continues.
     */
    private fun setStateAudioUpload(
        uploadResult: AmityUploadResult<AmityAudio>,
        message: EkoMessageEntity,
        messageDao: EkoMessageDao
    ): Completable =
        when (uploadResult) {
            is AmityUploadResult.COMPLETE -> {
                val amityFile = uploadResult.file
                amityFile.let {
                    message.fileId = it.getFileId()
                    message.setState(AmityMessage.State.SYNCING)
                    messageDao.update(message)

                    // The socket call's single response is dropped; only its success or failure
                    // matters to the chain.
                    EkoSocket.call(
                        Call.create(
                            CreateMessageRequest(
                                message.messageId,
                                channelId,
                                parentId,
                                amityFile.getFileId(),
                                getDataType().apiKey,
                                getData(),
                                tags
                            ),
                            MessageQueryConverter()
                        )
                    ).ignoreElement()
                }
            }
            is AmityUploadResult.ERROR -> {
                message.setState(AmityMessage.State.FAILED)
                messageDao.update(message)
                Completable.error(uploadResult.error)
            }
            is AmityUploadResult.CANCELLED -> {
                // A cancellation is raised as an error so that send fails rather than completing
                // as if the message had been sent.
                message.setState(AmityMessage.State.FAILED)
                messageDao.update(message)
                Completable.error(Throwable("Audio upload cancelled"))
            }
            else -> Completable.complete()
        }


    /**
     * channelId and uri are lateinit, so build throws if either setter was not called; both
     * setters are internal, leaving only tags open to outside callers.
     */
    class Builder {
        private lateinit var channelId: String
        private var parentId: String? = null
        private var tags: AmityTags? = null
        private lateinit var uri: Uri

        internal fun channelId(channelId: String) = apply { this.channelId = channelId }
        internal fun parentId(parentId: String?) = apply { this.parentId = parentId }
        fun tags(tags: AmityTags) = apply { this.tags = tags }
        internal fun uri(uri: Uri) = apply { this.uri = uri }

        fun build(): AmityAudioMessageCreator = AmityAudioMessageCreator(channelId, tags, parentId, uri)
    }

    /**
     * observeOn moves DAO writes to the io scheduler; concatMap re-emits each result only after
     * its Completable finishes, keeping state changes in upload order.
     */
    private fun uploadAudio(
        message: EkoMessageEntity,
        messageDao: EkoMessageDao
    ): Flowable<AmityUploadResult<AmityAudio>> =
        AmityCoreClient.newFileRepository()
            .uploadAudio(uri)
            .build()
            .transfer()
            .observeOn(Schedulers.io())
            .concatMap { setStateAudioUpload(it, message, messageDao).andThen(Flowable.just(it)) }
            .doOnError { message.setState(AmityMessage.State.FAILED); messageDao.update(message) }

}
