/*
 * Holds one sports segment (its type, url, name and optional list of highlight components) and
 * carries it between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must agree on the order of fields: the type as its enum name, then url,
 * then name, then a presence flag, then a count, then each component. Equality and hashing use all
 * four fields, and a null component list hashes as 0.
 */
package gr.valdelor.sportsbook.enums

import android.os.Parcel
import android.os.Parcelable

class SportsSegmentModel(
    val type: SportsSegmentType,
    val url: String,
    val name: String,
    val components: List<HighlightComponentModel>?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SportsSegmentModel) return false
        if (type != other.type) return false
        if (url != other.url) return false
        if (name != other.name) return false
        if (components != other.components) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (components?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SportsSegmentModel(type=$type, url=$url, name=$name, components=$components)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(url)
        dest.writeString(name)
        // The flag keeps null apart from empty. Null writes only 0, and an empty list writes 1 and
        // then 0. For example, listOf(a, b) writes 1, then 2, then a and b.
        components?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { model -> model.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SportsSegmentModel> {
        override fun createFromParcel(parcel: Parcel): SportsSegmentModel {
            // Reads the fields in exactly the order writeToParcel wrote them. valueOf throws if
            // the stored name matches no entry.
            val type = SportsSegmentType.valueOf(parcel.readString()!!)
            val url = parcel.readString()!!
            val title = parcel.readString()!!
            val components = if (parcel.readInt() == 0)
                null
            else {
                val size = parcel.readInt()
                ArrayList<HighlightComponentModel>(size).apply {
                    repeat(size) { add(HighlightComponentModel.CREATOR.createFromParcel(parcel)) }
                }
            }

            return SportsSegmentModel(
                type,
                url,
                title,
                components
            )
        }

        override fun newArray(size: Int): Array<SportsSegmentModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SportsSegmentModel> = Creator()
    }
}
