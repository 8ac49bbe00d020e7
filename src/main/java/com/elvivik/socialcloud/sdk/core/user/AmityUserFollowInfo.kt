/*
 * Parcelable follow snapshot; a default instance means status NONE with zero following and
 * follower counts.
 */
package com.elvivik.socialcloud.sdk.core.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityUserFollowInfo(
        val status: AmityFollowStatus = AmityFollowStatus.NONE,
        val followingCount: Int = 0,
        val followerCount: Int = 0
) : Parcelable
