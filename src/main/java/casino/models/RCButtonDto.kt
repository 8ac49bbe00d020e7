/*
 * Describes one popup button parsed from JSON and passed between Android components as a
 * Parcelable; a null or missing field reads as type 0, empty text or not primary.
 */
package casino.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RCButtonDto(
    @SerializedName("type")
    private val _type: Int? = null,
    @SerializedName("text")
    private val _text: String? = null,
    @SerializedName("primary")
    private val _primary: Boolean? = null
) : Parcelable {
    val primary get() = _primary ?: false
    val text get() = _text ?: ""
    val type get() = _type ?: 0
}
