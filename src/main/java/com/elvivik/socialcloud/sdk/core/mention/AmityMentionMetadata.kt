/*
 * Records where a mention sits in a text as a start index and length, with USER also carrying the
 * mentioned user's id. Each subclass keeps its mention kind's api key in the type field, so Gson
 * writes it into the JSON that AmityMentionMetadataGetter later filters on. The parcel form leaves
 * type out, so after unparcelling an object gets its class's default key again.
 */
package com.elvivik.socialcloud.sdk.core.mention

import android.os.Parcel
import android.os.Parcelable

sealed class AmityMentionMetadata : Parcelable {

    class CHANNEL(val index: Int, val length: Int) : AmityMentionMetadata() {
        internal var type: String = AmityMentionType.CHANNEL.apiKey

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(index)
            parcel.writeInt(length)
        }

        companion object CREATOR : Parcelable.Creator<CHANNEL> {
            override fun createFromParcel(parcel: Parcel): CHANNEL {
                // Reads must follow the write order: index first, then length.
                return CHANNEL(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<CHANNEL?> {
                return arrayOfNulls(size)
            }
        }
    }

    class USER(val userId: String, val index: Int, val length: Int) : AmityMentionMetadata() {
        /**
         * Set from the enum, so an instance built in code always reports the user key.
         */
        internal var type: String = AmityMentionType.USER.apiKey
        
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userId)
            parcel.writeInt(index)
            parcel.writeInt(length)
        }

        companion object CREATOR : Parcelable.Creator<USER> {
            override fun createFromParcel(parcel: Parcel): USER {
                // The string is read first because writeToParcel writes userId before the two
                // ints; the non-null assertion throws if the parcel holds a null there.
                return USER(parcel.readString()!!, parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<USER?> {
                return arrayOfNulls(size)
            }
        }
    }
    
}
