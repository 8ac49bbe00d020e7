/*
 * Gson-mapped section of a welcome pop-up whose getters hide the nullable backing fields: title,
 * description and value become an empty string when missing.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class WelcomePopUpSection(

    @SerializedName("title")
    private val _title: String? = null,

    @SerializedName("description")
    private val _description: String? = null,

    @SerializedName("value")
    private val _value: String? = null,

    @SerializedName("navigationUrl")
    private val _navigationUrl: WelcomePopUpNavigationUrl? = null
) {
    val value: String
        get() = _value.orEmpty()

    val title: String
        get() = _title.orEmpty()

    /**
     * Unlike the text fields, navigationUrl has no fallback, so callers must handle null.
     */
    val navigationUrl: WelcomePopUpNavigationUrl?
        get() = _navigationUrl

    val description: String
        get() = _description.orEmpty()
}
