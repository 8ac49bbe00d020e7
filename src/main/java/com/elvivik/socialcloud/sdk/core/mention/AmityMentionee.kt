/*
 * Names who a mention targets: the whole channel, as a singleton object, or one user by id. Both
 * are Parcelable. The channel form writes only a marker. The user form writes only its id, so any
 * attached AmityUser is lost across a parcel.
 */
package com.elvivik.socialcloud.sdk.core.mention

import android.os.Parcel
import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.user.AmityUser

sealed class AmityMentionee : Parcelable {

    object CHANNEL : AmityMentionee() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The marker is always 1, so reading it back yields the singleton.
            parcel.writeInt(if (true) 1 else 0)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CHANNEL> = object : Parcelable.Creator<CHANNEL> {
            override fun createFromParcel(parcel: Parcel): CHANNEL? {
                // A zero marker makes createFromParcel return null instead of CHANNEL.
                val value = parcel.readInt() != 0
                return when (value) {
                    true -> CHANNEL
                    else -> null
                }
            }

            override fun newArray(size: Int): Array<CHANNEL?> {
                return arrayOfNulls(size)
            }
        }
    }

    class USER : AmityMentionee, Parcelable {

        val userId: String

        /**
         * Only the two-argument constructor can set this; it cannot change after that.
         */
        var user: AmityUser? = null
            private set

        constructor(userId: String) : super() {
            this.userId = userId
        }

        constructor(userId: String, user: AmityUser?) : this(userId) {
            this.user = user
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userId)
        }

        companion object CREATOR : Parcelable.Creator<USER> {
            override fun createFromParcel(parcel: Parcel): USER {
                // Uses the one-argument constructor, so user is null after unparcelling.
                return USER(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<USER?> {
                return arrayOfNulls(size)
            }
        }
    }
}
