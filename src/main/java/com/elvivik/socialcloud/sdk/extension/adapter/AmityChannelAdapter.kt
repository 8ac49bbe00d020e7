/*
 * Supplies RecyclerView adapters for AmityChannel items with a default DiffUtil callback, which is
 * handed to AmityPagedListAdapter. The callback decides whether two list entries are the same
 * channel and, if so, whether the shown row must be rebound. Subclasses choose the ViewHolder type
 * and either keep this callback or pass their own through the second constructor.
 */
package com.elvivik.socialcloud.sdk.extension.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel

/**
 * ChannelAdapter could be used in RecyclerView.
 */
abstract class AmityChannelAdapter<VH : RecyclerView.ViewHolder> :
    AmityPagedListAdapter<AmityChannel, VH> {

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AmityChannel>() {

            override fun areItemsTheSame(
                oldAmityChannel: AmityChannel,
                newAmityChannel: AmityChannel
            ): Boolean {
                // Identity is the channel id alone, so a channel whose name or counts change keeps
                // its row and is updated in place rather than removed and reinserted.
                return oldAmityChannel.channelId == newAmityChannel.channelId
            }

            override fun areContentsTheSame(
                oldAmityChannel: AmityChannel,
                newAmityChannel: AmityChannel
            ): Boolean {
                // DiffUtil calls this only for pairs already matched by id. Any listed field that
                // differs, for example unreadCount going from 3 to 4, causes that row to be
                // rebound. A field left out of this list never causes a rebind on its own.
                return (oldAmityChannel.channelId == newAmityChannel.channelId &&
                        oldAmityChannel.type == newAmityChannel.type &&
                        oldAmityChannel.displayName == newAmityChannel.displayName &&
                        oldAmityChannel.metadata == newAmityChannel.metadata &&
                        oldAmityChannel.messageCount == newAmityChannel.messageCount &&
                        oldAmityChannel.isRateLimited == newAmityChannel.isRateLimited &&
                        oldAmityChannel.isMuted == newAmityChannel.isMuted &&
                        oldAmityChannel.lastActivity == newAmityChannel.lastActivity &&
                        oldAmityChannel.memberCount == newAmityChannel.memberCount &&
                        oldAmityChannel.tags == newAmityChannel.tags &&
                        oldAmityChannel.unreadCount == newAmityChannel.unreadCount &&
                        oldAmityChannel.isDeleted == newAmityChannel.isDeleted)
            }
        }
    }

    constructor() : super(DIFF_CALLBACK)
    constructor(diffUtil: DiffUtil.ItemCallback<AmityChannel>) : super(
        diffUtil
    )

}
