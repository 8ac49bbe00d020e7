/*
 * Supplies RecyclerView adapters for AmityMessage items with a default DiffUtil callback, which is
 * passed to AmityPagedListAdapter. The callback matches messages by id and then decides whether a
 * matched message must be redrawn. Subclasses can pass their own callback through the second
 * constructor.
 */
package com.elvivik.socialcloud.sdk.extension.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage

/**
 * MessageAdapter could be used in RecyclerView.
 */
abstract class AmityMessageAdapter<VH : RecyclerView.ViewHolder> :
    AmityPagedListAdapter<AmityMessage, VH> {

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AmityMessage>() {

            override fun areItemsTheSame(
                oldAmityMessage: AmityMessage,
                newAmityMessage: AmityMessage
            ): Boolean {
                // Identity is the message id only. A message that changes state after sending is
                // therefore updated in place rather than shown as a new entry.
                return oldAmityMessage.messageId == newAmityMessage.messageId
            }

            override fun areContentsTheSame(
                oldAmityMessage: AmityMessage,
                newAmityMessage: AmityMessage
            ): Boolean {
                // Covers placement fields (channel, parent, segment), content, edit and delete
                // markers, read and flag counts, tags, author, sync state and reactions. For
                // example, readByCount rising from 2 to 3 rebinds just that row. data, user and
                // reactionMap are compared with ==.
                return (oldAmityMessage.messageId == newAmityMessage.messageId && oldAmityMessage.channelId == newAmityMessage.channelId
                        && oldAmityMessage.userId == newAmityMessage.userId && oldAmityMessage.parentId == newAmityMessage.parentId
                        && oldAmityMessage.dataType == newAmityMessage.dataType && oldAmityMessage.channelSegment == newAmityMessage.channelSegment
                        && oldAmityMessage.childrenNumber == newAmityMessage.childrenNumber && oldAmityMessage.editedAt == newAmityMessage.editedAt
                        && oldAmityMessage.data == newAmityMessage.data && oldAmityMessage.isDeleted == newAmityMessage.isDeleted
                        && oldAmityMessage.readByCount == newAmityMessage.readByCount && oldAmityMessage.flagCount == newAmityMessage.flagCount
                        && oldAmityMessage.tags == newAmityMessage.tags && oldAmityMessage.user == newAmityMessage.user
                        && oldAmityMessage.state == newAmityMessage.state && oldAmityMessage.reactionMap == newAmityMessage.reactionMap
                        && oldAmityMessage.reactionCount == newAmityMessage.reactionCount)
            }
        }
    }

    constructor() : super(DIFF_CALLBACK)
    constructor(diffUtil: DiffUtil.ItemCallback<AmityMessage>) : super(
            diffUtil
    )

}
