/*
 * Maps a JSON regulatory-logo configuration: an enable flag, one image URL with integer sizes, and
 * further logos with string sizes. Private nullable fields take the Gson keys. Public getters swap
 * null for false, an empty string, zero or an empty list. The styles getters are the exception and
 * pass null through.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class RegulatoryLogoDto(
    @SerializedName("e")
    private val _regulatoryLogoEnabled: Boolean? = false,

    @SerializedName("iurl")
    private val _regulatoryLogoUrl: String? = "",

    @SerializedName("styles")
    private val _styles: StyleDto? = null,

    @SerializedName("logos")
    private val _logos: List<LogoDto>? = null
) {
    /**
     * One logo entry; a missing or null "url" reads back as an empty string.
     */
    data class LogoDto(
        @SerializedName("url")
        private val _url: String? = "",

        @SerializedName("styles")
        private val _styles: LogoStyleDto? = null
    ) {
        val styles: LogoStyleDto?
            get() = _styles

        val url: String
            get() = _url ?: ""
    }

    /**
     * Width and height stay strings here, unlike the integers in StyleDto, and read as empty
     * strings when absent.
     */
    data class LogoStyleDto(
        @SerializedName("width")
        private val _width: String? = null,

        @SerializedName("height")
        private val _height: String? = null
    ) {
        val height: String
            get() = _height ?: ""

        val width: String
            get() = _width ?: ""
    }

    data class StyleDto(
        @SerializedName("width")
        private val _width: Int? = 0,

        @SerializedName("height")
        private val _height: Int? = 0
    ) {
        val height: Int
            get() = _height ?: 0

        val width: Int
            get() = _width ?: 0
    }

    val logos : List<LogoDto>
        get() = _logos ?: emptyList()

    val regulatoryLogoEnabled : Boolean
        get() = _regulatoryLogoEnabled ?: false

    val regulatoryLogoUrl : String
        get() = _regulatoryLogoUrl ?: ""

    val styles: StyleDto?
        get() = _styles
}
