/*
 * Holds the name of a next mission step, read from key "n", with null mapped to empty.
 */
package stories.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NextStepMissionInfo(
    @SerializedName("n")
    private val _name: String? = ""
) : Parcelable {

    // n
    val name: String
        get() {
            return _name ?: ""
        }

}
