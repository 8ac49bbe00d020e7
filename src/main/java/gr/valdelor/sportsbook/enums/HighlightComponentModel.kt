/*
 * Carries a highlight component's type and URL between Android components through a Parcel; the
 * secondary constructor must read the fields in the same order writeToParcel writes them: type as
 * its enum name, then url.
 */
package gr.valdelor.sportsbook.enums

import android.os.Parcel
import android.os.Parcelable

data class HighlightComponentModel(
    val type: HighlightComponentType,
    val url: String
) : Parcelable {
    /**
     * A null string, or a name that matches no HighlightComponentType entry, makes this throw.
     */
    constructor(parcel: Parcel) : this(
            type = HighlightComponentType.valueOf(parcel.readString()!!),
            url = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HighlightComponentModel> {
        override fun createFromParcel(parcel: Parcel): HighlightComponentModel {
            return HighlightComponentModel(parcel)
        }

        override fun newArray(size: Int): Array<HighlightComponentModel?> {
            return arrayOfNulls(size)
        }
    }
}
