/*
 * Holds label data that Gson reads from short JSON keys. The public getters turn a null field into
 * empty text or -1, so callers never get null.
 */
package common.models.label.dto

import com.google.gson.annotations.SerializedName

data class LabelDto(
    @SerializedName("t")
    private val _text: String? = "",
    @SerializedName("it")
    private val _iconType: Int? = -1,
    @SerializedName("ip")
    private val _iconPath: String? = "",
) {
    val iconPath: String get() = _iconPath ?: ""
    val iconType: Int get() = _iconType ?: -1
    val text: String get() = _text ?: ""
}
