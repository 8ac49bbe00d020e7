package com.elvivik.socialcloud.sdk.chat.channel

import android.os.Parcel
import android.os.Parcelable

/**
 * Immutable pair of chat flags that can be carried in an Android Parcel, with each boolean written
 * as an int.
 */
data class AmityChatSettings internal constructor(private val isEnabled: Boolean, private val isMentionChannelEnabled: Boolean) : Parcelable {

    fun isEnabled(): Boolean = isEnabled

    fun isMentionChannelEnabled(): Boolean = isMentionChannelEnabled

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeToParcel and createFromParcel must use the same order: enabled first, then
        // mention-channel.
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(if (isMentionChannelEnabled) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AmityChatSettings> {
            override fun createFromParcel(parcel: Parcel) =
                AmityChatSettings(parcel.readInt() != 0, parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<AmityChatSettings>(size)
        }
    }
}
