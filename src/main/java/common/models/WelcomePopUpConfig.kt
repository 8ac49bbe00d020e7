/*
 * Holds the welcome pop-up configuration that Gson reads from JSON keys named like the fields.
 * Each getter turns a null field into a neutral value, so callers never check for null: empty
 * strings, -1 seconds, an empty section map, and false for the flag. As a result, the pop-up
 * counts as disabled unless "isEnabled" is explicitly true.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class WelcomePopUpConfig(
    @SerializedName("isEnabled") private val _isEnabled: Boolean? = null,
    @SerializedName("title") private val _title: String? = null,
    @SerializedName("description") private val _description: String? = null,
    @SerializedName("actionButtonTitle") private val _actionButtonTitle: String? = null,
    @SerializedName("expirationSeconds") private val _expirationSeconds: Int? = null,
    @SerializedName(
        "responsibleGamingPageLink"
    ) private val _responsibleGamingPageLink: String? = null,
    @SerializedName("sections") private val _sections: Map<String, WelcomePopUpSection>? = null
) {
    val actionTitle: String
        get() = _actionButtonTitle ?: ""

    val description: String
        get() = _description ?: ""

    /**
     * A missing or null "expirationSeconds" gives -1 rather than 0.
     */
    val expirationSeconds: Int
        get() = _expirationSeconds ?: -1

    val responsibleGamingPageLink: String
        get() = _responsibleGamingPageLink ?: ""

    val sections: Map<String, WelcomePopUpSection>
        get() = _sections ?: emptyMap()

    val title: String
        get() = _title ?: ""

    val isEnabled: Boolean
        get() = _isEnabled ?: false
}
