package com.elvivik.socialcloud.sdk.social.community

import android.os.Parcel
import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject
import org.joda.time.DateTime

/**
 * A community category as the category mapper builds it from its stored entity.
 */
data class AmityCommunityCategory(
    val categoryId: String,
    val name: String,
    val avatar: AmityImage?,
    val metadata: JsonObject?,
    val isDeleted: Boolean,
    val createdAt: DateTime,
    val updatedAt: DateTime,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Written in constructor order, as CREATOR reads it back; a 1/0 marker precedes the avatar.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryId)
        dest.writeString(name)
        if (avatar != null) {
            dest.writeInt(1)
            avatar.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        with(JsonObjectParceler) { metadata.write(dest, flags) }
        dest.writeInt(if (isDeleted) 1 else 0)
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<AmityCommunityCategory> {
        override fun createFromParcel(parcel: Parcel): AmityCommunityCategory =
            AmityCommunityCategory(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) AmityImage.CREATOR.createFromParcel(parcel) else null,
                JsonObjectParceler.create(parcel),
                parcel.readInt() != 0,
                parcel.readSerializable() as DateTime,
                parcel.readSerializable() as DateTime,
            )

        override fun newArray(size: Int): Array<AmityCommunityCategory?> = arrayOfNulls(size)
    }
}
