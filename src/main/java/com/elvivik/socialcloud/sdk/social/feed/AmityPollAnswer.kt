/*
 * Represents one poll answer. Its setters are private, so the fields can only change through
 * reading a parcel in the companion. A new instance starts with a freshly generated object id,
 * empty data and the unknown data type key, and createFromParcel overwrites those defaults.
 * Equality and hashing use the same five fields. The nested Data types handle their own parcel
 * writing and are used here only for an API key.
 */
package com.elvivik.socialcloud.sdk.social.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.common.base.Objects
import org.amity.types.ObjectId

/**
 * The answer parcels as a flag int followed by its id, data, data type, vote count and voted
 * state, and reading restores each of them.
 */
class AmityPollAnswer constructor() : Parcelable {
    var id: String
        private set
    var data: String
        private set
    var dataType: String
        private set
    var voteCount: Int = 0
        private set
    var isVotedByUser: Boolean = false
        private set

    /**
     * Runs for every instance, including one made while reading a parcel, so each read also
     * generates an id that is then replaced.
     */
    init {
        id = ObjectId.get().toHexString()
        data = ""
        dataType = Data.UNKNOWN.apiKey
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        return other is AmityPollAnswer
                && Objects.equal(id, other.id)
                && Objects.equal(data, other.data)
                && Objects.equal(dataType, other.dataType)
                && Objects.equal(voteCount, other.voteCount)
                && Objects.equal(isVotedByUser, other.isVotedByUser)
    }

    /**
     * Uses the same five fields as equals, so answers that compare equal also hash equal.
     */
    override fun hashCode() = Objects.hashCode(
            id, data, dataType, voteCount, isVotedByUser
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This leading 1 is the non-null marker that createFromParcel checks before it reads the
        // fields.
        parcel.writeInt(1)
        parcel.writeString(id)
        parcel.writeString(data)
        parcel.writeString(dataType)
        parcel.writeInt(voteCount)
        parcel.writeInt(if (isVotedByUser) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AmityPollAnswer> {
        /**
         * A zero flag gives null without reading further. Otherwise the fields are read in write
         * order and set through the private setters, which the companion is allowed to call.
         */
        override fun createFromParcel(parcel: Parcel) = if (parcel.readInt()!=0) AmityPollAnswer().apply {
            id = parcel.readString()!!
            data = parcel.readString()!!
            dataType = parcel.readString()!!
            voteCount = parcel.readInt()
            isVotedByUser = parcel.readInt()!=0
        } else null

        override fun newArray(size: Int): Array<AmityPollAnswer?> = arrayOfNulls(size)
    }

    sealed class Data(val apiKey: String) : Parcelable {
        object UNKNOWN : Data("unknown") {
            @JvmField
            val CREATOR: Parcelable.Creator<UNKNOWN> = object : Parcelable.Creator<UNKNOWN> {
                override fun createFromParcel(parcel: Parcel) = if (parcel.readInt()!=0) UNKNOWN else null

                override fun newArray(size: Int): Array<UNKNOWN?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int { return 0 }
            /**
             * UNKNOWN writes only a flag, while TEXT writes just its string with no flag, so each
             * must be read by its own CREATOR.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(1) }
        }

        class TEXT (val data: String) : Data("text") {
            private constructor(parcel: Parcel) : this(parcel.readString()!!)

            override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeString(data) }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<TEXT> {
                override fun createFromParcel(parcel: Parcel): TEXT = TEXT(parcel)

                override fun newArray(size: Int): Array<TEXT?> = arrayOfNulls(size)
            }
        }
    }
}
