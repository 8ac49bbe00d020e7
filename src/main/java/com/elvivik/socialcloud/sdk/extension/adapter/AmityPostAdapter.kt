/*
 * Supplies RecyclerView adapters for AmityPost items with a default DiffUtil callback, passed to
 * AmityPagedListAdapter. The callback matches posts by id and rebinds a matched post when its
 * content, counts or timestamps differ. Subclasses may provide their own callback.
 */
package com.elvivik.socialcloud.sdk.extension.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.social.feed.AmityPost

/**
 * PostAdapter could be used in RecyclerView.
 */
abstract class AmityPostAdapter<VH : RecyclerView.ViewHolder> :
    AmityPagedListAdapter<AmityPost, VH> {

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AmityPost>() {

            override fun areItemsTheSame(
                oldAmityPost: AmityPost,
                newAmityPost: AmityPost
            ): Boolean {
                // Identity is the post id, so an edited post keeps its place in the feed.
                return oldAmityPost.postId == newAmityPost.postId
            }

            override fun areContentsTheSame(
                oldAmityPost: AmityPost,
                newAmityPost: AmityPost
            ): Boolean {
                // children is compared with ==, so a change in a post's child items rebinds the
                // parent row. Because updatedAt is included, any server update that advances it
                // also triggers a rebind, even if no other listed field changed.
                return (oldAmityPost.postId == newAmityPost.postId && oldAmityPost.postedUser ==
                        newAmityPost.postedUser && oldAmityPost.sharedCount == newAmityPost.sharedCount
                        && oldAmityPost.data == newAmityPost.data && oldAmityPost.children == newAmityPost.children
                        && oldAmityPost.reactions == newAmityPost.reactions && oldAmityPost.reactionCount == newAmityPost.reactionCount
                        && oldAmityPost.flagCount == newAmityPost.flagCount && oldAmityPost.editedAt == newAmityPost.editedAt
                        && oldAmityPost.createdAt == newAmityPost.createdAt && oldAmityPost.updatedAt == newAmityPost.updatedAt)

            }
        }
    }

    constructor() : super(DIFF_CALLBACK)
    constructor(diffUtil: DiffUtil.ItemCallback<AmityPost>) : super(
            diffUtil
    )

}
