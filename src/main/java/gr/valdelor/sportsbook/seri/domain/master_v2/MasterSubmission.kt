/*
 * A question and its chosen answer that Android can pass in a Parcel. selectionId is read and
 * written under the JSON key answerId.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MasterSubmission(
    @SerializedName("questionId")
    val questionId: String,
    @SerializedName("answerId")
    val selectionId: String
): Parcelable {
   /**
    * Reads the two strings in the order writeToParcel writes them. Swapping either order would
    * exchange the ids, and a null string throws.
    */
   constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!) {
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(questionId)
      parcel.writeString(selectionId)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<MasterSubmission> {
      override fun createFromParcel(parcel: Parcel): MasterSubmission {
         return MasterSubmission(parcel)
      }

      override fun newArray(size: Int): Array<MasterSubmission?> {
         return arrayOfNulls(size)
      }
   }
}
