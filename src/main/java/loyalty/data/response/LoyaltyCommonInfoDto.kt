/*
 * Carries shared campaign branding read by Gson: a logo, a title, header background images and
 * colour codes, each kept as a private nullable field. The public getters turn null into an empty
 * string. The no-argument constructor sets every field to an empty string, so a bare instance can
 * be used as a fallback.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName

data class LoyaltyCommonInfoDto(
    @SerializedName("logoUrl")
    private val _logoUrl: String?,
    @SerializedName("title")
    private val _title: String?,
    @SerializedName("headerBackgroundImageMediumUrl")
    private val _headerBackgroundMedium: String?,
    @SerializedName("headerBackgroundImageSmallUrl")
    private val _headerBackgroundSmall: String?,
    @SerializedName("drawerHeaderColorCode")
    private val _drawerHeaderColor: String?,
    @SerializedName("playButtonColorCodeStart")
    private val _playButtonColorStart: String?,
    @SerializedName("playButtonColorCodeEnd")
    private val _playButtonColorEnd: String?
) {
    constructor() : this("", "", "", "", "", "", "")

    val logoUrl: String
        get() = _logoUrl ?: ""

    val title: String
        get() = _title ?: ""

    val headerBackgroundImageMediumUrl: String
        get() = _headerBackgroundMedium ?: ""

    val headerBackgroundImageSmallUrl: String
        get() = _headerBackgroundSmall ?: ""

    /**
     * The colour code is passed on as plain text, and no format is checked here.
     */
    val drawerHeaderColorCode: String
        get() = _drawerHeaderColor ?: ""
}
