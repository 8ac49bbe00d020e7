/*
 * Creates a chat message on this device first and then sends it to the server, so a local copy
 * exists before the server replies. Subclasses supply the data type and the JSON payload. send()
 * builds the entity with createMessage and stores it with insertLocalPreviewMessage. It then sends
 * a create request over the socket. The local row moves from CREATED to SYNCING before the
 * request, and to FAILED if any step errors. Nothing runs until the returned Completable is
 * subscribed, and the work then runs on the IO scheduler.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage.DataType
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage.State.CREATED
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage.State.FAILED
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage.State.SYNCING
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.MessageQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CreateMessageRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoMessageFlag
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.joda.time.DateTime

abstract class AmityMessageCreator(
        open var channelId: String?,
        private val tagsOrNull: AmityTags?,
        val parentId: String?,
        var metadata: JsonObject? = null,
        private val mentionees: List<AmityMentioneeTarget>? = null
) {
    /**
     * Never null: when no tags were given, each read returns a new empty AmityTags.
     */
    val tags: AmityTags
        get() = tagsOrNull ?: AmityTags()

    abstract fun getDataType(): DataType

    abstract fun getData(): JsonObject?

    open fun send(): Completable {
        // This runs at call time, not at subscribe time, so a null channelId throws from send()
        // itself through the !! in createMessage.
        val message = createMessage(
                channelId = channelId,
                parentId = parentId,
                type = getDataType(),
                data = getData(),
                tags = tags
        )
        val messageDao = UserDatabase.get().messageDao()

        // The database writes sit inside fromCallable so they run on the IO scheduler and only
        // when subscribed. The row is inserted as CREATED and then updated to SYNCING.
        return Single.fromCallable {
            insertLocalPreviewMessage(message, null)
            message.setState(SYNCING)
            messageDao.update(message)

            message
        }.flatMap { newMessage ->
            val call = Call.create(CreateMessageRequest(
                    newMessage.messageId,
                    channelId,
                    parentId,
                    null,
                    getDataType().apiKey,
                    getData(),
                    tags,
                    metadata,
                    mentionees
            ), MessageQueryConverter())
            // The request carries the local messageId. getData() is called a second time here, so
            // a subclass must build the same payload on every call.
            EkoSocket.call(call)
        }.doOnError {
            // This also catches errors from the local writes, not only from the socket call. It
            // updates the same entity object that was inserted.
            message.setState(FAILED)
            messageDao.update(message)
        }.subscribeOn(Schedulers.io())
                .ignoreElement()
    }

    companion object {
        fun createMessage(
                channelId: String?,
                parentId: String?,
                type: DataType,
                data: JsonObject?,
                tags: AmityTags?
        ): EkoMessageEntity {

            val message = EkoMessageEntity()

            // Throws if channelId is null. send() passes it through unchecked.
            message.channelId = channelId!!
            message.userId = AmityCoreClient.getUserId()
            message.parentId = parentId
            message.type = type.apiKey
            message.data = data
            // Throws if tags is null. send() always passes the non-null tags getter.
            message.tags = tags!!

            // A single DateTime is shared, so all three timestamps are equal when the message is
            // created.
            DateTime().let { dateTime ->
                message.createdAt = dateTime
                message.editedAt = dateTime
                message.updatedAt = dateTime
            }

            return message
        }

        /**
         * Every type other than TEXT and CUSTOM gets a file row keyed by the messageId. The
         * message then points to that row through fileId.
         */
        fun insertLocalPreviewMessage(msg: EkoMessageEntity, filePath: String?) {
            if (!msg.dataType.equals(DataType.TEXT) && !msg.dataType.equals(DataType.CUSTOM)) {
                val fileDao = UserDatabase.get().fileDao()
                val file = EkoFileEntity()
                file.fileId = msg.messageId
                file.filePath = filePath
                val type = msg.dataType
                // AUDIO is stored with the same "file" type as FILE. Any other type leaves the
                // file type unset.
                when (type) {
                    DataType.IMAGE -> file.type = "image"
                    DataType.FILE -> file.type = "file"
                    DataType.AUDIO -> file.type = "file"
                    else -> {
                    }
                }
                fileDao.insert(file)
                msg.fileId = msg.messageId
            }

            msg.setState(CREATED)
            val messageDao = UserDatabase.get().messageDao()
            // The new message is placed one segment above the highest segment stored for its
            // channel. For example, if the highest is 41, the message gets 42.
            msg.channelSegment = messageDao.getHighestChannelSegment(msg.channelId) + 1
            messageDao.insert(msg)

            // Each preview message also gets its own flag row with the same messageId.
            val messageFlagDao = UserDatabase.get().messageFlagDao()
            val messageFlag = EkoMessageFlag()
            messageFlag.setMessageId(msg.messageId)
            messageFlagDao.insert(messageFlag)
        }
    }
}
