/*
 * Gson-mapped pre-check configuration read from short JSON keys. Each field is stored as a private
 * nullable property. Public getters turn null into false, an empty string or an empty list, while
 * the three state entries stay nullable. Callers therefore get non-null flags, strings and lists,
 * but must handle missing states.
 */
package common.models.geo

import com.google.gson.annotations.SerializedName

data class VelveTecPreCheckConfigDto(
    @SerializedName("e")
    private val _enabled: Boolean? = null,
    @SerializedName("su")
    private val _serviceUrl: String? = null,
    @SerializedName("ak")
    private val _apiKey: String? = null,
    @SerializedName("sk")
    private val _secretKey: String? = null,
    @SerializedName("cs")
    private val _currentState: VelveTecPreCheckUrlPerStateDto? = null,
    @SerializedName("ups")
    private val _urlsPerState: List<VelveTecPreCheckUrlPerStateDto>? = emptyList(),
    @SerializedName("ds")
    private val _defaultState: VelveTecPreCheckUrlPerStateDto? = null
) {
    /**
     * A missing or null flag reads as disabled.
     */
    val enabled: Boolean
        get() = _enabled ?: false

    val serviceUrl: String
        get() = _serviceUrl ?: ""

    val apiKey: String
        get() = _apiKey ?: ""

    val secretKey: String
        get() = _secretKey ?: ""

    /**
     * Unlike the string getters, this passes null through, so callers must check it.
     */
    val currentState: VelveTecPreCheckUrlPerStateDto?
        get() = _currentState

    /**
     * Covers an explicit JSON null that would override the emptyList default.
     */
    val urlsPerState: List<VelveTecPreCheckUrlPerStateDto>
        get() = _urlsPerState ?: emptyList()

    val defaultState: VelveTecPreCheckUrlPerStateDto?
        get() = _defaultState
}
