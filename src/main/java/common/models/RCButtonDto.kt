/*
 * Holds button data deserialized by Gson and made Parcelable so it can travel in a Bundle. The
 * getters replace missing values with 0, empty text and false.
 */
package common.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RCButtonDto (
    @SerializedName("type") private val _type: Int? = null,
    @SerializedName("text") private val _text: String? = null,
    @SerializedName("primary") private val _primary: Boolean? = null
): Parcelable {

    val type: Int
        get() = _type ?: 0

    val text: String
        get() = _text ?: ""

    val primary: Boolean
        get() = _primary ?: false

}
