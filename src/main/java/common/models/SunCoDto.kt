/*
 * Holds settings read from JSON by Gson under short serialized keys. The four boolean flags are
 * stored as private nullable fields, and each is read through a public property that turns a
 * missing value into false.
 */
package common.models

import com.google.gson.annotations.SerializedName
import common.helpers.extensions.MaskingKt.maskNullable

/**
 * A key missing from the JSON leaves its field null instead of failing the parse.
 */
data class SunCoDto(
    @SerializedName("a") private val activated: Boolean? = null,
    @SerializedName("i") val integrationId: String? = null,
    @SerializedName("c") val fullLocale: String? = null,
    @SerializedName("jwt") val jwt: String? = null,
    @SerializedName("t") val siteTag: String? = null,
    @SerializedName("b") val brandTag: String? = null,
    @SerializedName("g") val groupTag: String? = null,
    @SerializedName("v") private val vipCustomer: Boolean? = null,
    @SerializedName("w") private val webVersion: Boolean? = null,
    @SerializedName("shc") private val newHelpCenterEnabled: Boolean? = null
) {
    /**
     * Example: if the "a" key is absent or null, this gives false.
     */
    val isActivated: Boolean
        get() = activated ?: false

    val isNewHelpCenterEnabled: Boolean
        get() = newHelpCenterEnabled ?: false

    val isVipCustomer: Boolean
        get() = vipCustomer ?: false

    val isWebVersion: Boolean
        get() = webVersion ?: false

    // The JWT is masked so that it never shows up in logs
    override fun toString(): String {
        // Prints the flag properties rather than the raw nullable fields, so a null flag shows as
        // false.
        return "SunCoDto(isActivated=$isActivated, integrationId=$integrationId, fullLocale=$fullLocale, " +
                "jwt=${maskNullable(jwt)}, siteTag=$siteTag, brandTag=$brandTag, groupTag=$groupTag, " +
                "isVipCustomer=$isVipCustomer, isWebVersion=$isWebVersion, isNewHelpCenterEnabled=$isNewHelpCenterEnabled)"
    }
}
