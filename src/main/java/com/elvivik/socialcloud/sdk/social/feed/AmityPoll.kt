/*
 * Holds one poll as an immutable value and converts it to and from an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the protected Parcel constructor, reached
 * through the CREATOR companion, reads them back in that same order, so the two must always change
 * together. Answers are written and read by AmityPollAnswer's own parcel code. The answer type and
 * status go through writeParcelable as singleton objects, and the three timestamps are stored as
 * serialized DateTime values. The nested AnswerType and Status sealed classes also map API string
 * keys to those singletons, and fall back to UNKNOWN.
 */
package com.elvivik.socialcloud.sdk.social.feed

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class AmityPoll constructor(
        val pollId: String,
        val userId: String,
        val question: String,
        val answers: List<AmityPollAnswer>,
        val answerType: AnswerType,
        val status: Status,
        val closedAt: DateTime,
        val isDeleted: Boolean,
        val isVoted: Boolean,
        val createdAt: DateTime,
        val updatedAt: DateTime
) : Parcelable {
    /**
     * Reads each value in exactly the order writeToParcel wrote it, so a one-slot shift would
     * feed, for example, the answer count into a string read. Each read that ends in !! or a cast
     * throws if that slot holds null or a different type.
     */
    protected constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            ArrayList<AmityPollAnswer>().apply {
                // The count comes first. With 2 answers the range is 1..2 and two answers are
                // read, while a count of 0 gives the empty range 1..0 and an empty list.
                for(i in 1..parcel.readInt()) {
                    // Each answer starts with its own flag int, and the !! turns a zero flag, for
                    // which createFromParcel returns null, into an exception.
                    add(AmityPollAnswer.createFromParcel(parcel)!!)
                }
            },
            parcel.readParcelable<AnswerType>(AmityPoll::class.java.classLoader)!!,
            parcel.readParcelable<Status>(AmityPoll::class.java.classLoader)!!,
            parcel.readSerializable() as DateTime,
            parcel.readInt()!=0,
            parcel.readInt()!=0,
            parcel.readSerializable() as DateTime,
            parcel.readSerializable() as DateTime)




    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pollId)
        parcel.writeString(userId)
        parcel.writeString(question)
        // The size goes before the answers because the answers are written one after another, not
        // as a typed list, and the reader needs to know how many follow.
        parcel.writeInt(answers.size)
        answers.forEach { it.writeToParcel(parcel, 0) }
        // writeParcelable records the class name before the object's own flag int, which lets
        // readParcelable find that singleton's CREATOR field.
        parcel.writeParcelable(answerType,flags)
        parcel.writeParcelable(status,flags)
        parcel.writeSerializable(closedAt)
        // Booleans are written as 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeInt(if (isVoted) 1 else 0)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR: Parcelable.Creator<AmityPoll> {
        override fun createFromParcel(parcel: Parcel): AmityPoll = AmityPoll(parcel)

        override fun newArray(size: Int): Array<AmityPoll?> = arrayOfNulls(size)
    }


    sealed class AnswerType(val apiKey: String) : Parcelable {
        object SINGLE : AnswerType("single") {
            @JvmField
            val CREATOR: Parcelable.Creator<SINGLE> = object : Parcelable.Creator<SINGLE> {
                override fun createFromParcel(parcel: Parcel) = if (parcel.readInt()!=0) SINGLE else null

                override fun newArray(size: Int): Array<SINGLE?> = arrayOfNulls(size)
            }
            override fun describeContents(): Int { return 0 }
            override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(1) }
        }

        object MULTIPLE : AnswerType("multiple") {
            @JvmField
            val CREATOR: Parcelable.Creator<MULTIPLE> = object : Parcelable.Creator<MULTIPLE> {
                override fun createFromParcel(parcel: Parcel) = if (parcel.readInt()!=0) MULTIPLE else null

                override fun newArray(size: Int): Array<MULTIPLE?> = arrayOfNulls(size)
            }
            override fun describeContents(): Int { return 0 }
            override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(1) }
        }

        object UNKNOWN : AnswerType("unknown") {
            @JvmField
            val CREATOR: Parcelable.Creator<UNKNOWN> = object : Parcelable.Creator<UNKNOWN> {
                override fun createFromParcel(parcel: Parcel) = if (parcel.readInt()!=0) UNKNOWN else null

                override fun newArray(size: Int): Array<UNKNOWN?> = arrayOfNulls(size)
            }
            override fun describeContents(): Int { return 0 }
            override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(1) }
        }

        companion object {
            /**
             * Keys must match exactly, and case counts. "single" gives SINGLE, while "Single" or
             * any other string gives UNKNOWN, so an unexpected server value never throws.
             */
            fun fromApiKey(apiKey: String) = when (apiKey) {
                SINGLE.apiKey -> SINGLE
                MULTIPLE.apiKey -> MULTIPLE
                else -> UNKNOWN
            }
        }
    }

    sealed class Status(val apiKey: String) : Parcelable {
        object OPEN : Status("open") {
            @JvmField
            val CREATOR: Parcelable.Creator<OPEN> = object : Parcelable.Creator<OPEN> {
                override fun createFromParcel(parcel: Parcel) = if (parcel.readInt()!=0) OPEN else null

                override fun newArray(size: Int): Array<OPEN?> = arrayOfNulls(size)
            }
            override fun describeContents(): Int { return 0 }
            override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(1) }
        }

        object CLOSED : Status("closed") {
            @JvmField
            val CREATOR: Parcelable.Creator<CLOSED> = object : Parcelable.Creator<CLOSED> {
                override fun createFromParcel(parcel: Parcel) = if (parcel.readInt()!=0) CLOSED else null

                override fun newArray(size: Int): Array<CLOSED?> = arrayOfNulls(size)
            }
            override fun describeContents(): Int { return 0 }
            override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(1) }
        }

        object UNKNOWN : Status("unknown") {
            @JvmField
            val CREATOR: Parcelable.Creator<UNKNOWN> = object : Parcelable.Creator<UNKNOWN> {
                override fun createFromParcel(parcel: Parcel) = if (parcel.readInt()!=0) UNKNOWN else null

                override fun newArray(size: Int): Array<UNKNOWN?> = arrayOfNulls(size)
            }
            override fun describeContents(): Int { return 0 }
            override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(1) }
        }

        companion object {
            fun fromApiKey(apiKey: String) = when (apiKey) {
                OPEN.apiKey -> OPEN
                CLOSED.apiKey -> CLOSED
                else -> UNKNOWN
            }
        }
    }
}
