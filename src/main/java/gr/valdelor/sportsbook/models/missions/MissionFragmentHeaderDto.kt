/*
 * Holds four URL strings mapped from short JSON keys through Gson's @SerializedName. Each is
 * exposed by a getter that turns null into an empty string. The private fields keep the raw
 * values. equals, hashCode and toString all work on those raw values, not on the getter results.
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName

data class MissionFragmentHeaderDto constructor(
        @SerializedName("vil") private val _headerVideoUrl : String? = "",
        @SerializedName("bil") private val _backgroundImage : String? = "",
        @SerializedName("mdl") private val _howToPlayUrl : String? = "",
        @SerializedName("tcl") private val _termsConditionsUrl : String? = ""
){

    /**
     * Returns "" when the stored value is null. The three getters below use the same fallback.
     */
    fun getHeaderVideoUrl() = _headerVideoUrl ?: ""

    fun getBackgroundImage() = _backgroundImage ?: ""

    fun getHowToPlayUrl() = _howToPlayUrl ?: ""

    fun getTermsConditionsUrl() = _termsConditionsUrl ?: ""

    override fun toString(): String {
        return "MissionFragmentHeaderDto(_headerVideoUrl=$_headerVideoUrl, _backgroundImage=$_backgroundImage, _howToPlayUrl=$_howToPlayUrl, _termsConditionsUrl=$_termsConditionsUrl)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MissionFragmentHeaderDto) return false

        // A null field and an "" field count as unequal here, even though both getters return "".
        if (_headerVideoUrl != other._headerVideoUrl) return false
        if (_backgroundImage != other._backgroundImage) return false
        if (_howToPlayUrl != other._howToPlayUrl) return false
        if (_termsConditionsUrl != other._termsConditionsUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = _headerVideoUrl?.hashCode() ?: 0
        result = 31 * result + (_backgroundImage?.hashCode() ?: 0)
        result = 31 * result + (_howToPlayUrl?.hashCode() ?: 0)
        result = 31 * result + (_termsConditionsUrl?.hashCode() ?: 0)
        return result
    }
}
