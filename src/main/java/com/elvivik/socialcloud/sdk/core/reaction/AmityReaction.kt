/*
 * Holds one reaction as an immutable value that can be passed between Android components as a
 * Parcelable. The contract getters return the stored fields. getReference turns the raw
 * referenceType string and referenceId into a typed Reference. writeToParcel and CREATOR must
 * handle the seven fields in the same order.
 */
package com.elvivik.socialcloud.sdk.core.reaction

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import org.joda.time.DateTime

data class AmityReaction(
    private val reactionId: String,
    private val referenceType: String,
    private val referenceId: String,
    private val reactionName: String,
    private val userId: String,
    private val userDisplayName: String,
    private val createdAt: DateTime
) : AmityReactionContract, Parcelable {

    companion object {

        @JvmField
        val CREATOR: Creator<AmityReaction> = object : Creator<AmityReaction> {
            // Fields are read in the order writeToParcel writes them. Each !! throws if a string
            // comes back null, and the last value is cast back to DateTime.
            override fun createFromParcel(source: Parcel): AmityReaction {
                return AmityReaction(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readSerializable() as DateTime
                )
            }

            override fun newArray(size: Int): Array<AmityReaction?> = arrayOfNulls(size)
        }

    }

    override fun getReactionId(): String = reactionId

    override fun getReactionName(): String = reactionName

    override fun getUserId(): String = userId

    override fun getUserDisplayName(): String = userDisplayName

    override fun getCreatedAt(): DateTime = createdAt

    /**
     * A new Reference is built on each call rather than stored.
     */
    override fun getReference(): Reference = Reference.from(referenceType, referenceId)

    sealed class Reference {
        class MESSAGE(val messageId:String): Reference()
        class POST(val postId: String): Reference()
        class COMMENT(val commentId:String): Reference()
        object UNKNOWN : Reference()

        companion object {
            /**
             * Matching is exact and case-sensitive. For example, ("post", "p1") gives POST("p1"),
             * while "Post" or any other unlisted type gives UNKNOWN and drops the id.
             */
            internal fun from(type: String, id: String): Reference {
                return when (type) {
                    "message" -> MESSAGE(
                        id
                    )
                    "post" -> POST(
                        id
                    )
                    "comment" -> COMMENT(
                        id
                    )
                    else -> UNKNOWN
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            // Changing this order, or adding a field, requires the same change in
            // createFromParcel.
            writeString(reactionId)
            writeString(referenceType)
            writeString(referenceId)
            writeString(reactionName)
            writeString(userId)
            writeString(userDisplayName)
            // createdAt is written as a Serializable object, matching the readSerializable cast in
            // createFromParcel.
            writeSerializable(createdAt)
        }


}
