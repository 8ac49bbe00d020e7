/*
 * Parcelable holder that pairs an optional source user and an optional target user with a follow
 * status, exposed through getters. writeToParcel and CREATOR must agree on field order: a presence
 * flag and body for the source user, the same for the target user, then the status name.
 */
package com.elvivik.socialcloud.sdk.core.user

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AmityFollowRelationship(
    private val sourceUser : AmityUser? = null,
    private val targetUser : AmityUser? = null,
    internal val status: AmityFollowStatus = AmityFollowStatus.NONE
) : Parcelable {

    fun getSourceUser(): AmityUser? {
        return sourceUser
    }

    fun getTargetUser(): AmityUser? {
        return targetUser
    }

    fun getStatus(): AmityFollowStatus {
        return status
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * An absent user is written as a lone 0 flag, so a relationship with only a target writes 0,
     * then 1, then the target's fields, then the status name.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        sourceUser?.let {
            parcel.writeInt(1)
            sourceUser.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        targetUser?.let {
            parcel.writeInt(1)
            targetUser.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(status.name)
    }

    companion object CREATOR : Parcelable.Creator<AmityFollowRelationship> {
        /**
         * takeIf reads the flag int whether or not a user follows it, which keeps the parcel
         * position in step, and readString()!! throws if the status string is missing.
         */
        override fun createFromParcel(parcel: Parcel): AmityFollowRelationship {
            return AmityFollowRelationship(
                    sourceUser = parcel.takeIf { it.readInt() != 0 }?.let { parcelableCreator<AmityUser>().createFromParcel(it) },
                    targetUser = parcel.takeIf { it.readInt() != 0 }?.let { parcelableCreator<AmityUser>().createFromParcel(it) },
                    status = AmityFollowStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AmityFollowRelationship?> {
            return arrayOfNulls(size)
        }

    }


}
