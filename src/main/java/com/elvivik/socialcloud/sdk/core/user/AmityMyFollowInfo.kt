/*
 * Parcelable snapshot of three follow counts that default to zero, read through getters.
 */
package com.elvivik.socialcloud.sdk.core.user

import android.os.Parcel
import android.os.Parcelable

data class AmityMyFollowInfo(
    private val followerCount: Int = 0,
    private val followingCount: Int = 0,
    private val pendingRequestCount: Int = 0,
    ) : Parcelable {

    fun getFollowerCount(): Int {
        return followerCount
    }

    fun getFollowingCount(): Int {
        return followingCount
    }

    fun getPendingRequestCount(): Int {
        return pendingRequestCount
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The counts are written as ints in constructor order because createFromParcel passes its
     * three reads to the constructor by position; follower 5, following 2 and pending 1 write 5,
     * 2, 1 and read back as the same object.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(followerCount)
        parcel.writeInt(followingCount)
        parcel.writeInt(pendingRequestCount)
    }

    companion object CREATOR : Parcelable.Creator<AmityMyFollowInfo> {
        override fun createFromParcel(parcel: Parcel): AmityMyFollowInfo {
            return AmityMyFollowInfo(parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<AmityMyFollowInfo?> {
            return arrayOfNulls(size)
        }

    }


}
