/*
 * Gson-mapped state entry whose getters turn a null state, name or URL into an empty string.
 */
package common.models.geo

import com.google.gson.annotations.SerializedName

data class VelveTecPreCheckUrlPerStateDto(
    @SerializedName("s")
    private val _state: String? = "",
    @SerializedName("n")
    private val _name: String? = "",
    @SerializedName("u")
    private val _url: String? = ""
) {
    /**
     * Needed because Gson can write a JSON null over the default.
     */
    val state: String
        get() = _state ?: ""

    val name: String
        get() = _name ?: ""

    val url: String
        get() = _url ?: ""
}
