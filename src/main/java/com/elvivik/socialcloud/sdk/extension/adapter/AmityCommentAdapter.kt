/*
 * Supplies RecyclerView adapters for AmityComment items with a default DiffUtil callback, which is
 * passed to AmityPagedListAdapter. The callback matches comments by id and then checks whether a
 * matched comment's displayed state changed. Subclasses may replace the callback through the
 * second constructor.
 */
package com.elvivik.socialcloud.sdk.extension.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.social.comment.AmityComment

/**
 * CommentAdapter could be used in RecyclerView.
 */
abstract class AmityCommentAdapter<VH : RecyclerView.ViewHolder> :
    AmityPagedListAdapter<AmityComment, VH> {

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AmityComment>() {

            override fun areItemsTheSame(
                oldEkoPost: AmityComment,
                newEkoPost: AmityComment
            ): Boolean {
                // Identity is the comment id only. An edited or deleted comment is therefore
                // treated as the same entry and refreshed in place.
                return oldEkoPost.getCommentId() == newEkoPost.getCommentId()
            }

            override fun areContentsTheSame(
                oldItem: AmityComment,
                newItem: AmityComment
            ): Boolean {
                // Compares reply count, payload, flag and reaction totals, author, sync state and
                // the edited and deleted flags. Values such as getData(), getUser() and
                // getReactionMap() are compared with ==, so the result follows those types'
                // equals. For example, a new reply that raises getChildrenNumber from 1 to 2
                // rebinds the row.
                return oldItem.getCommentId() == newItem.getCommentId() &&
                        oldItem.reference == newItem.reference &&
                        oldItem.getParentId() == newItem.getParentId() &&
                        oldItem.getDataType() == newItem.getDataType() &&
                        oldItem.getChildrenNumber() == newItem.getChildrenNumber() &&
                        oldItem.getData() == newItem.getData() &&
                        oldItem.getFlagCount() == newItem.getFlagCount() &&
                        oldItem.getReactionMap() == newItem.getReactionMap() &&
                        oldItem.getReactionCount() == newItem.getReactionCount() &&
                        oldItem.getUser() == newItem.getUser() &&
                        oldItem.state == newItem.state &&
                        oldItem.isEdited() == newItem.isEdited() && oldItem.isDeleted() == newItem.isDeleted()
            }
        }
    }

    constructor() : super(DIFF_CALLBACK)
    constructor(diffUtil: DiffUtil.ItemCallback<AmityComment>) : super(
        diffUtil
    )

}
