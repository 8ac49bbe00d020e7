/*
 * Sends an image message through the local row's states in a set order. The message entity is
 * created and a preview is stored from the uri's path. The row is then set to UPLOADING while the
 * image uploads under the message id. On a COMPLETE result the row gets the file id and SYNCING,
 * and a create-message request carrying the caption data goes out over the socket. ERROR,
 * CANCELLED and stream errors set it to FAILED. The Builder supplies the constructor values, with
 * isFullImage false unless set.
 */
package com.elvivik.socialcloud.sdk.chat.message

import android.net.Uri

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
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

class AmityImageMessageCreator(
    channelId: String, tags: AmityTags?, parentId: String?,
    private val uri: Uri, private val caption: String?, private val isFullImage: Boolean
) : AmityMessageCreator(channelId, tags, parentId) {

  override fun getDataType(): AmityMessage.DataType = AmityMessage.DataType.IMAGE

  /**
   * The caption is added only when non-empty, so a null or "" caption sends an empty object. The
   * same data is built again for the create request.
   */
  override fun getData() = JsonObject().apply {
    if (!caption.isNullOrEmpty()) addProperty("caption", caption)
  }

  override fun send(): Completable {
    val message = createMessage(channelId, parentId, getDataType(), getData(), tags)

    val dao = UserDatabase.get().messageDao()

    // The preview insert runs before the state change, so UPLOADING is written onto an existing
    // local row. The upload stream that the lambda returns is reduced to a Completable by
    // ignoreElements.
    return Flowable.fromCallable { insertLocalPreviewMessage(message, uri.path) }.P {
      message.setState(AmityMessage.State.UPLOADING)
      dao.update(message)

      uploadImage(message, dao).doOnError { message.setState(AmityMessage.State.FAILED); dao.update(message) }
    }.H0(Schedulers.c()).ignoreElements()
  }

  private fun uploadImage(
      message: EkoMessageEntity,
      messageDao: EkoMessageDao
  ): Flowable<AmityUploadResult<AmityImage>> {
    // The upload requests a full image according to the isFullImage value passed to this creator.
    return AmityCoreClient.newFileRepository().uploadImage(uri).uploadId(message.messageId)
        .isFullImage(isFullImage)
        .build()
        .transfer()
        .observeOn(Schedulers.c())
        .E { result -> setStateImageUpload(result, message, messageDao) }
        .doOnError {
          message.setState(AmityMessage.State.FAILED)
          messageDao.update(message)
        }
  }

  private fun setStateImageUpload(
      result: AmityUploadResult<AmityImage>,
      message: EkoMessageEntity,
      messageDao: EkoMessageDao
  ): Completable {
    // COMPLETE is the only branch that sends the message. ERROR and CANCELLED set FAILED and
    // return an error. Any other upload result completes and leaves the row alone.
    return when (result) {
      is AmityUploadResult.COMPLETE -> {

        // The file id and SYNCING are saved before the request is sent, so a failed create call
        // still leaves a row that points at the uploaded image.
        message.fileId = result.file.getFileId()
        message.setState(AmityMessage.State.SYNCING)
        messageDao.update(message)

        // The request combines the local message id, the uploaded file id, the image type's API
        // key, a freshly built caption object and the tags.
        val createMessagePayload = CreateMessageRequest(
            message.messageId,
            channelId,
            parentId,
            result.file.getFileId(),
            getDataType().apiKey,
            getData(),
            tags
        )

        val createMessageCall = Call.create(createMessagePayload, MessageQueryConverter())

        // ignoreElement discards the socket reply, so this Completable reports only whether the
        // create call succeeded.
        EkoSocket.call(createMessageCall)
            .ignoreElement()
      }
      is AmityUploadResult.ERROR -> {
        message.setState(AmityMessage.State.FAILED)
        messageDao.update(message)

        Completable.error(result.error)
      }
      is AmityUploadResult.CANCELLED -> {
        message.setState(AmityMessage.State.FAILED)
        messageDao.update(message)

        Completable.error(Throwable("Image upload cancelled"))
      }
      else -> Completable.complete()
    }
  }

  class Builder {
    private lateinit var channelId: String
    private var tags: AmityTags? = null
    private var parentId: String? = null
    private lateinit var uri: Uri
    private var caption: String? = null
    private var isFullImage = false

    internal fun channelId(channelId: String): Builder {
      this.channelId = channelId
      return this
    }

    internal fun parentId(parentId: String?): Builder {
      this.parentId = parentId
      return this
    }

    fun tags(tags: AmityTags): Builder {
      this.tags = tags
      return this
    }

    internal fun uri(uri: Uri): Builder {
      this.uri = uri
      return this
    }

    fun caption(caption: String): Builder {
      this.caption = caption
      return this
    }

    fun isFullImage(isFullImage: Boolean): Builder {
      this.isFullImage = isFullImage
      return this
    }

    /**
     * Fails if channelId or uri was never assigned, since both are lateinit.
     */
    fun build(): AmityImageMessageCreator {
      return AmityImageMessageCreator(channelId, tags, parentId, uri, caption, isFullImage)
    }
  }
}
