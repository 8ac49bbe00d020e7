/*
 * Supplies RecyclerView adapters for AmityCommunityCategory items with a default DiffUtil
 * callback, passed to AmityPagedListAdapter. The callback matches categories by id and rebinds a
 * matched category when its visible data changes. Subclasses can supply their own callback through
 * the second constructor.
 */
package com.elvivik.socialcloud.sdk.extension.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategory

abstract class AmityCommunityCategoryAdapter<VH : RecyclerView.ViewHolder> :
    AmityPagedListAdapter<AmityCommunityCategory, VH> {

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AmityCommunityCategory>() {

            override fun areItemsTheSame(
                oldAmityCommunityCategory: AmityCommunityCategory,
                newAmityCommunityCategory: AmityCommunityCategory
            ): Boolean {
                // Identity is the category id, so a renamed category keeps its position in the
                // list.
                return oldAmityCommunityCategory.categoryId == newAmityCommunityCategory.categoryId
            }

            override fun areContentsTheSame(
                oldAmityCommunityCategory: AmityCommunityCategory,
                newAmityCommunityCategory: AmityCommunityCategory
            ): Boolean {
                // updatedAt is part of the check, so a change that only bumps the timestamp still
                // rebinds the row. metadata and avatar are compared with ==, which relies on their
                // equals.
                return (oldAmityCommunityCategory.categoryId == newAmityCommunityCategory.categoryId &&
                        oldAmityCommunityCategory.name == newAmityCommunityCategory.name &&
                        oldAmityCommunityCategory.metadata == newAmityCommunityCategory.metadata &&
                        oldAmityCommunityCategory.avatar == newAmityCommunityCategory.avatar &&
                        oldAmityCommunityCategory.updatedAt == newAmityCommunityCategory.updatedAt)

            }
        }
    }

    constructor() : super(DIFF_CALLBACK)
    constructor(diffUtil: DiffUtil.ItemCallback<AmityCommunityCategory>) : super(
            diffUtil
    )

}
