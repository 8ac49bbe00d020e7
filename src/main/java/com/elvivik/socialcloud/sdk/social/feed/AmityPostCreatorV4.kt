package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.file.AmityFileInfo
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.internal.AmityPostAttachment
import com.syvavia.ekosdk.internal.usecase.post.CreatePostV4UseCase
import com.google.common.base.Function
import com.google.common.collect.FluentIterable
import com.google.gson.JsonObject
import io.reactivex.Single

/**
 * Base for the post creators; subclasses supply the text, data type and optional files, and post()
 * turns them into one create request.
 */
abstract class AmityPostCreatorV4 internal constructor(
    private val targetType: String,
    private val targetId: String,
    private val metadata: JsonObject? = null,
    private val mentionees: List<AmityMentioneeTarget>? = null
) {

    internal abstract val text: String

    /**
     * DataType for the post, not included in default post creator,
     * overriding this variable to indicate it must be included in request
     */
    open val isCustomDataType = false

    internal abstract val postDataType: AmityPost.DataType

    /**
     * Files to be attached to the post; subclasses override this to provide them.
     * They are only sent when the post data type is an attachment type.
     * @return a list of file
     */
    open val files: List<AmityFileInfo>? = null

    private fun getAttachments(): List<AmityPostAttachment>? {
        // Attachments are built only when files exist and the data type's api key is an attachment
        // type; otherwise null is sent, not an empty list.
        return if (!files.isNullOrEmpty() && AmityPost.DataType.isAttachmentType(postDataType.apiKey)) {
            FluentIterable.from(files!!)
                .transform(object : Function<AmityFileInfo, AmityPostAttachment> {
                    override fun apply(input: AmityFileInfo): AmityPostAttachment {
                        // Each file becomes one attachment tagged with the post's data type key,
                        // so three videos give three video attachments.
                        return AmityPostAttachment(input.getFileId(), postDataType.apiKey)
                    }
                }).toList()
        } else {
            null
        }
    }

    /**
     * Subclasses override this to add fields; the base sends only the text.
     */
    open fun composeData(): JsonObject {
        val data = JsonObject()
        data.addProperty("text", text)
        return data
    }

    /**
     * Data, attachments and the data type are computed each time post() is called, so every call
     * sends a fresh request.
     */
    fun post(): Single<AmityPost> =
        CreatePostV4UseCase()
            .execute(
                targetType,
                targetId,
                composeData(),
                if (isCustomDataType) postDataType else null,
                getAttachments(),
                metadata,
                mentionees
            )
}
