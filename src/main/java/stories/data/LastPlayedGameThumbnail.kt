/*
 * Carries the profile icon, image and title of a last-played game thumbnail for a recycler list
 * and for passing through a Parcel. Any two instances count as the same item, while content is
 * compared by data-class equality. The three strings are written and read back in the same order,
 * and reading throws on a null string.
 */
package stories.data

import android.os.Parcel
import android.os.Parcelable
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class LastPlayedGameThumbnail(
    val profileIcon: String,
    val image: String,
    val title: String
) : RecyclerItemDiff, Parcelable {

    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is LastPlayedGameThumbnail
    override fun equalsContent(obj: RecyclerItemDiff): Boolean = if (obj is LastPlayedGameThumbnail) obj == this else false

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(profileIcon)
        writeString(image)
        writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LastPlayedGameThumbnail> {
        override fun createFromParcel(parcel: Parcel): LastPlayedGameThumbnail = LastPlayedGameThumbnail(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<LastPlayedGameThumbnail?> = arrayOfNulls(size)
    }
}
