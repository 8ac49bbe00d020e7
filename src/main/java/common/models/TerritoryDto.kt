/*
 * Describes a territory read from short-keyed JSON, with nullable raw fields read through getters
 * that supply defaults. Flags missing from the payload read as false, and locale-based values drop
 * everything from the first hyphen onward. If two subdomain keys reduce to the same language, such
 * as "en-GB" and "en-US", mapKeys keeps the entry that comes later in iteration.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class TerritoryDto(
    @SerializedName("c") val country: String? = null,
    @SerializedName("ci") val companyId: Int? = null,
    @SerializedName("l") private val rawLocale: String? = null,
    @SerializedName("h") val host: String? = null,
    @SerializedName("r") private val resolved: Boolean? = null,
    @SerializedName("spl") val subdomainPerLocaleWithCountry: Map<String, String>? = null,
    @SerializedName("ppp") val pathPerProduct: PathPerProductDto? = null,
    @SerializedName("kzn") private val kzn: Boolean? = null,
    @SerializedName("cc") val companyCode: String? = null,
    @SerializedName("cn") val companyName: String? = null,
    @SerializedName("iap") private val availableOnPlayStore: Boolean? = null,
    @SerializedName("src") val source: String? = null,
    @SerializedName("tgt") val target: String? = null
) {

    /**
     * "en-GB" gives "en", "fr" stays "fr", and a missing locale gives an empty string.
     */
    val locale: String
        get() = rawLocale?.substringBefore("-").orEmpty()

    // Locale keys with the country part stripped (e.g. "en-GB" -> "en")
    val subdomainPerLocale: Map<String, String>
        get() = subdomainPerLocaleWithCountry.orEmpty()
            .mapKeys { it.key.substringBefore("-") }

    /**
     * A missing "iap" value counts as not available.
     */
    val isAvailableOnPlayStore: Boolean
        get() = availableOnPlayStore ?: false

    val isKzn: Boolean
        get() = kzn ?: false

    val isResolved: Boolean
        get() = resolved ?: false
}
