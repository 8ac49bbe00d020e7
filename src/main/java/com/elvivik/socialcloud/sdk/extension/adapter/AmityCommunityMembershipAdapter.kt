/*
 * Supplies RecyclerView adapters for AmityCommunityMember items with a fixed DiffUtil callback,
 * passed to AmityPagedListAdapter. Unlike the other adapters, only a no-argument constructor
 * exists, so subclasses cannot substitute a different callback.
 */
package com.elvivik.socialcloud.sdk.extension.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember

/**
 * CommunityMembershipAdapter could be used in RecyclerView.
 */
abstract class AmityCommunityMembershipAdapter<VH : RecyclerView.ViewHolder> :
    AmityPagedListAdapter<AmityCommunityMember, VH> {

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AmityCommunityMember>() {

            override fun areItemsTheSame(
                oldChannelMember: AmityCommunityMember,
                newChannelMember: AmityCommunityMember
            ): Boolean {
                // Identity is userId alone. Contents also compare communityId and channelId, so
                // matched entries whose communityId or channelId differ are rebound rather than
                // replaced.
                return oldChannelMember.userId == newChannelMember.userId
            }

            override fun areContentsTheSame(
                oldCommunityMember: AmityCommunityMember,
                newCommunityMember: AmityCommunityMember
            ): Boolean {
                // A ban, a role change or a changed user object rebinds the row. roles and user
                // are compared with ==, so the result depends on their equals.
                return (oldCommunityMember.communityId == newCommunityMember.communityId &&
                        oldCommunityMember.userId == newCommunityMember.userId &&
                        oldCommunityMember.channelId == newCommunityMember.channelId &&
                        oldCommunityMember.isBanned == newCommunityMember.isBanned &&
                        oldCommunityMember.user == newCommunityMember.user &&
                        oldCommunityMember.roles == newCommunityMember.roles)


            }
        }
    }
    constructor() : super(DIFF_CALLBACK)

}
