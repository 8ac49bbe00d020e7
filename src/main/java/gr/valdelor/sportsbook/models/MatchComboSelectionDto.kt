/*
 * Holds one combo selection, filled by Gson from the JSON keys named in its annotations, and
 * passes it between Android components as a Parcelable. Writing and reading must visit the fields
 * in the same order, because a Parcel is read back sequentially.
 */
package gr.valdelor.sportsbook.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MatchComboSelectionDto(
    @SerializedName("price") val price: Double? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("hash") val hash: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("eventId") val eventId: String? = null,
    @SerializedName("marketId") val marketId: String? = null
     ) : Parcelable {

     override fun writeToParcel(dest: Parcel, flags: Int) {
          // A leading int flag tells whether a price follows
          if (price == null) {
               // A null price writes only the flag and no double.
               dest.writeInt(0)
          } else {
               dest.writeInt(1)
               dest.writeDouble(price)
          }
          dest.writeString(name)
          dest.writeString(hash)
          dest.writeString(id)
          dest.writeString(eventId)
          dest.writeString(marketId)
     }

     /**
      * No file descriptors or other special contents, so the result is 0.
      */
     override fun describeContents(): Int = 0

     companion object CREATOR : Parcelable.Creator<MatchComboSelectionDto> {
          /**
           * Mirrors writeToParcel's order: the flag, then a double only when the flag is nonzero,
           * then the five strings in the same sequence.
           */
          override fun createFromParcel(parcel: Parcel): MatchComboSelectionDto = MatchComboSelectionDto(

              price = if (parcel.readInt() == 0) null else parcel.readDouble(),
              name = parcel.readString(),
              hash = parcel.readString(),
              id = parcel.readString(),
              eventId = parcel.readString(),
              marketId = parcel.readString()
          )

          override fun newArray(size: Int): Array<MatchComboSelectionDto?> = arrayOfNulls(size)
     }

}
