/*
 * Provides a base for paged RecyclerView adapters of AmityUser items, with a default diff callback
 * that matches rows by userId. A row counts as unchanged only when its id, display name, metadata,
 * roles, flag count and update time all match. Subclasses supply the view holder type, and the
 * second constructor lets them replace the comparison.
 */
package com.elvivik.socialcloud.sdk.extension.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.google.common.base.Objects

abstract class AmityUserAdapter<VH : RecyclerView.ViewHolder> : AmityPagedListAdapter<AmityUser, VH> {

    constructor() : super(DIFF_CALLBACK)
    constructor(diffUtil: DiffUtil.ItemCallback<AmityUser>) : super(diffUtil)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AmityUser>() {

            override fun areItemsTheSame(oldAmityUser: AmityUser, newAmityUser: AmityUser): Boolean {
                return oldAmityUser.userId == newAmityUser.userId
            }

            // Objects.equal treats two nulls as equal, so a field that is null on both sides does
            // not force a rebind.
            override fun areContentsTheSame(oldAmityUser: AmityUser, newAmityUser: AmityUser): Boolean {
                return Objects.equal(oldAmityUser.userId, newAmityUser.userId) &&
                        Objects.equal(oldAmityUser.displayName, newAmityUser.displayName) &&
                        Objects.equal(oldAmityUser.metadata, newAmityUser.metadata) &&
                        Objects.equal(oldAmityUser.getRoles(), newAmityUser.getRoles()) &&
                        Objects.equal(oldAmityUser.flagCount, newAmityUser.flagCount) &&
                        Objects.equal(oldAmityUser.updatedAt, newAmityUser.updatedAt)
            }
        }
    }
}
