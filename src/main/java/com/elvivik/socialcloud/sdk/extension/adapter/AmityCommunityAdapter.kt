/*
 * Supplies RecyclerView adapters for AmityCommunity items with a DiffUtil callback that matches
 * communities by id. Subclasses may pass a different callback.
 */
package com.elvivik.socialcloud.sdk.extension.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.social.community.AmityCommunity

abstract class AmityCommunityAdapter<VH : RecyclerView.ViewHolder> :
    AmityPagedListAdapter<AmityCommunity, VH> {

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AmityCommunity>() {

            override fun areItemsTheSame(
                oldAmityCommunity: AmityCommunity,
                newAmityCommunity: AmityCommunity
            ): Boolean {
                return oldAmityCommunity.getCommunityId() == newAmityCommunity.getCommunityId()
            }

            override fun areContentsTheSame(
                oldAmityCommunity: AmityCommunity,
                newAmityCommunity: AmityCommunity
            ): Boolean {
                // This always returns false, so every community matched by id in an update is
                // reported as changed and rebound, even when none of its data differs.
                return false
            }
        }
    }

    constructor() : super(DIFF_CALLBACK)
    constructor(diffUtil: DiffUtil.ItemCallback<AmityCommunity>) : super(
            diffUtil
    )

}
