/*
 * Sends a file message in stages tracked on its local message row. send() builds the message,
 * stores a local preview from the uri's path, marks it UPLOADING and uploads the file. A COMPLETE
 * result records the file id, marks the row SYNCING and sends a create-message request over the
 * socket. Errors and cancellation mark it FAILED. The Builder's channelId and uri setters are
 * internal, so only code in this module fills them.
 */
package com.elvivik.socialcloud.sdk.chat.message

import android.net.Uri

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.AmityFile
import com.elvivik.socialcloud.sdk.core.AmityTags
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

class AmityFileMessageCreator(
    channelId: String, tags: AmityTags?, parentId: String?,
    private val uri: Uri, private val caption: String?
) : AmityMessageCreator(channelId, tags, parentId) {

  override fun getDataType(): AmityMessage.DataType = AmityMessage.DataType.FILE

  /**
   * A new JsonObject is built on every call, and the caption goes in only when it is neither null
   * nor empty: caption "hi" gives {"caption":"hi"}, while "" gives {}.
   */
  override fun getData() = JsonObject().apply {
    if (!caption.isNullOrEmpty()) addProperty("caption", caption)
  }

  override fun send(): Completable {
    val message = createMessage(channelId, parentId, getDataType(), getData(), tags)

    val dao = UserDatabase.get().messageDao()

    // The preview row is written first and then switched to UPLOADING before the upload starts.
    // ignoreElements drops the upload results, so callers see only completion or an error.
    return Flowable.fromCallable { insertLocalPreviewMessage(message, uri.path) }.P {
      message.setState(AmityMessage.State.UPLOADING)
      dao.update(message)

      uploadFile(message, dao).doOnError { message.setState(AmityMessage.State.FAILED); dao.update(message) }
    }.H0(Schedulers.c()).ignoreElements()
  }

  private fun uploadFile(
      message: EkoMessageEntity,
      messageDao: EkoMessageDao
  ): Flowable<AmityUploadResult<AmityFile>> {
    // The message id doubles as the upload id. Each upload result goes to setStateFileUpload,
    // whose Completable decides the next step.
    return AmityCoreClient.newFileRepository().uploadFile(uri).uploadId(message.messageId).build()
        .transfer()
        .observeOn(Schedulers.c())
        .E { result -> setStateFileUpload(result, message, messageDao) }
        .doOnError {
          message.setState(AmityMessage.State.FAILED)
          messageDao.update(message)
        }
  }

  private fun setStateFileUpload(
      result: AmityUploadResult<AmityFile>,
      message: EkoMessageEntity,
      messageDao: EkoMessageDao
  ): Completable {
    // Only COMPLETE contacts the server. ERROR passes on the upload's own error and CANCELLED
    // raises a new one, both after marking the row FAILED. Any other result completes without
    // touching the row.
    return when (result) {
      is AmityUploadResult.COMPLETE -> {

        // The file id is stored and the row marked SYNCING before the socket call, so the row
        // keeps its file id whatever the call returns.
        message.fileId = result.file.getFileId()
        message.setState(AmityMessage.State.SYNCING)
        messageDao.update(message)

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

        Completable.error(Throwable("File upload cancelled"))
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

    /**
     * Throws if channelId or uri was never set, because both are lateinit. Tags, parentId and
     * caption may stay null.
     */
    fun build(): AmityFileMessageCreator {
      return AmityFileMessageCreator(channelId, tags, parentId, uri, caption)
    }
  }
}
