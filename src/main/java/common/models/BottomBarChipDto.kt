/*
 * Wraps a Gson-parsed chip, giving non-null title, type and url.
 */
package common.models

import com.google.gson.annotations.SerializedName

class BottomBarChipDto(
    @SerializedName("type")
    private val _type: Int? = -1,
    @SerializedName("url")
    private val _url: String? = null,
    @SerializedName("title")
    private val _title: String? = "",
) {

    val title get() = _title.orEmpty()
    /**
     * A JSON null still yields -1 here.
     */
    val type get() = _type ?: -1
    val url get() = _url.orEmpty()
}
