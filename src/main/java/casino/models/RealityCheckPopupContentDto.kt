/*
 * Carries a reality-check popup's title, body texts, image address, pnl and elapsed-time strings
 * and its buttons, parsed from JSON by Gson and made Parcelable.
 */
package casino.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor fields, so the nullable backing values are what get
 * parceled and restored, and the getters below recompute defaults on each read.
 */
@Parcelize
data class RealityCheckPopupContentDto(
    @SerializedName("title")
    private val _title: String? = null,
    @SerializedName("introBody")
    private val _introBody: String? = null,
    @SerializedName("mainBody")
    private val _mainBody: String? = null,
    @SerializedName("imageUrl")
    private val _imageUrl: String? = null,
    @SerializedName("pnl")
    private val _pnl: String? = null,
    @SerializedName("elapsedTime")
    private val _elapsedTime: String? = null,
    @SerializedName("buttons")
    private val _buttons: List<RCButtonDto>? = null
) : Parcelable {
    /**
     * A missing or null list reads as an empty list, so callers can iterate without a null check.
     */
    val buttons get() = _buttons ?: listOf()
    val elapsedTime get() = _elapsedTime ?: ""
    val imageUrl get() = _imageUrl ?: ""
    val introBody get() = _introBody ?: ""
    val mainBody get() = _mainBody ?: ""
    val pnl get() = _pnl ?: ""
    val title get() = _title ?: ""
}
