/*
 * Supplies RecyclerView adapters for AmityReaction items with a DiffUtil callback, passed to
 * AmityPagedListAdapter. Subclasses can override the callback through the second constructor.
 */
package com.elvivik.socialcloud.sdk.extension.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction

abstract class AmityReactionAdapter<VH : RecyclerView.ViewHolder> :
        AmityPagedListAdapter<AmityReaction, VH> {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AmityReaction>() {
            override fun areContentsTheSame(oldItem: AmityReaction, newItem: AmityReaction): Boolean {
                // Adds userDisplayName to the identity fields, so a user's rename rebinds their
                // reaction row.
                return oldItem.reference == newItem.reference && oldItem.userId == newItem.userId
                        && oldItem.reactionName == newItem.reactionName && oldItem.userDisplayName == newItem.userDisplayName

            }

            override fun areItemsTheSame(oldItem: AmityReaction, newItem: AmityReaction): Boolean {
                // Identity combines reference, userId and reactionName. One user giving two
                // different reactions to the same reference therefore produces two separate items.
                return oldItem.reference == newItem.reference && oldItem.userId == newItem.userId
                        && oldItem.reactionName == newItem.reactionName
            }
        }
    }

    constructor() : super(DIFF_CALLBACK)
    constructor(diffUtil: DiffUtil.ItemCallback<AmityReaction>) : super(diffUtil)
}
