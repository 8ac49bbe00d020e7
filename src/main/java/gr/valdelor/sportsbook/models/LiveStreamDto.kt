/*
 * Gson model for the stream details of one fixture: source URL, token, provider id, IP version
 * flags, and logo and highlight support. Gson fills the nullable private fields from the JSON
 * keys, and the getters below turn each missing value into false, 0 or an empty string so callers
 * need no null checks. fixtureId, sourceUrl, token, assetId, logoPosition and ipDetectionUrl stay
 * public and nullable. toString masks the URL, token and used IP through maskNullable and prints
 * the other values plainly.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import common.helpers.extensions.MaskingKt.maskNullable

data class LiveStreamDto(
    @SerializedName("b")
    private val bFlag: Boolean? = null,

    @SerializedName("pid")
    private val streamProviderId: Int? = null,

    @SerializedName("fixtureId")
    val fixtureId: String? = null,

    @SerializedName("url")
    val sourceUrl: String? = null,

    @SerializedName("token")
    val token: String? = null,

    @SerializedName("v4")
    private val v4: Boolean? = null,

    @SerializedName("isIpv6")
    private val ipv6Flag: Boolean? = null,

    @SerializedName("usedIpAddress")
    private val usedIp: String? = null,

    @SerializedName("highlightSupported")
    private val highlightFlag: Boolean? = null,

    @SerializedName("assetId")
    val assetId: String? = null,

    @SerializedName("supportsNativePlayer")
    private val nativePlayerFlag: Boolean? = null,
    
    @SerializedName("supportsLogo")
    private val logoFlag: Boolean? = null,
    
    @SerializedName("logoPosition")
    val logoPosition: String? = null,

    @SerializedName("ipDetectionUrl")
    val ipDetectionUrl: String? = null
) {
    val isB get() = bFlag ?: false
    /**
     * A missing provider id reads as 0, so a sent 0 and an absent id look the same to callers.
     */
    val streamProvider get() = streamProviderId ?: 0
    /**
     * These two are functions rather than properties, so callers write getIsIpv6() and needsV4();
     * both default to false.
     */
    fun getIsIpv6() = ipv6Flag ?: false
    fun needsV4() = v4 ?: false
    /**
     * Returns the raw IP unmasked; only toString masks it.
     */
    val usedIpAddress get() = usedIp.orEmpty()
    val isHighlightSupported get() = highlightFlag ?: false
    val supportsNativePlayer get() = nativePlayerFlag ?: false
    val supportsLogo get() = logoFlag ?: false

    // Source URL, token and used IP are masked so they do not end up in logs.
    override fun toString() = "LiveStreamDto(isB=${this.isB}, streamProvider=$streamProvider, fixtureId=${this.fixtureId}, " +
            "sourceUrl=${maskNullable(this.sourceUrl)}, token=${maskNullable(this.token)}, needsV4=${this.needsV4()}, isIpv6=${this.getIsIpv6()}, " +
            "usedIp=${maskNullable(this.usedIp)}, isHighlightSupported=${this.isHighlightSupported}, assetId=${this.assetId}, " +
            "supportsNativePlayer=${this.supportsNativePlayer}, supportsLogo=${this.supportsLogo}, logoPosition=${this.logoPosition}, " +
            "ipDetectionUrl=${this.ipDetectionUrl})"
}
