/*
 * Carries a league's asset configuration as parsed by Gson: logo, trophy and badge URL templates,
 * nested theme and card assets, and per-team and per-player asset maps. Every public getter
 * replaces a null backing field, so callers never need null checks: strings become empty, maps
 * become empty, and nested objects become default-built instances.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class LeagueAssetsOuterDto(
    @SerializedName("logoImagePathTemplate")
    private val _logoImagePath: String? = null,
    @SerializedName("logoImagePathTemplateDark")
    private val _logoImagePathDark: String? = null,
    @SerializedName("trophyTemplateUrl")
    private val _trophyTemplateUrl: String? = null,
    @SerializedName("sponsorshipBadgeTemplateUrl")
    private val _sponsorshipBadgeTemplateUrl: String? = null,
    @SerializedName("themeAssets")
    private val _themeAssets: LeagueThemeAssetsDto? = null,
    @SerializedName("preEventThemeAssets")
    private val _preEventThemeAssets: PreEventThemeAssetsDto? = null,
    @SerializedName("liveEventThemeAssets")
    private val _liveEventThemeAssets: LiveEventThemeAssetsDto? = null,
    @SerializedName("popularCard")
    private val _popularCard: LeaguePopularCardAssetDto? = null,
    @SerializedName("teams")
    private val _teamsAssets: Map<String, TeamAssetsDto>? = null,
    @SerializedName("players")
    private val _playerAssets: Map<String, PlayerAssetsDto>? = null,
) {
    /**
     * An empty result means the JSON lacked the field or sent an explicit null.
     */
    val logoImagePath get() = _logoImagePath ?: ""
    val logoImageDarkPath get() = _logoImagePathDark ?: ""
    val trophyTemplateUrl get() = _trophyTemplateUrl ?: ""
    val sponsorshipBadgeTemplateUrl get() = _sponsorshipBadgeTemplateUrl ?: ""
    /**
     * Absent maps read as empty, so a key lookup simply returns null instead of needing a null
     * check on the map.
     */
    val teamAssets get() = _teamsAssets ?: emptyMap()
    val playerAssets get() = _playerAssets ?: emptyMap()
    /**
     * When the field is null, a new default object is built on every call, so two reads are not
     * the same instance.
     */
    val themeAssets get() = _themeAssets ?: LeagueThemeAssetsDto()
    val preEventThemeAssets get() = _preEventThemeAssets ?: PreEventThemeAssetsDto()
    val liveEventThemeAssets get() = _liveEventThemeAssets ?: LiveEventThemeAssetsDto()
    val popularCard get() = _popularCard ?: LeaguePopularCardAssetDto()

    /**
     * Prints the raw backing fields, so nulls appear here even though the getters would report
     * defaults.
     */
    override fun toString(): String {
        return "LeagueAssetsOuterDto(logoImagePath=$_logoImagePath, " +
                "logoImagePathDark=$_logoImagePathDark, trophyTemplateUrl=$_trophyTemplateUrl, " +
                "sponsorshipBadgeTemplateUrl=$_sponsorshipBadgeTemplateUrl, " +
                "themeAssets=$_themeAssets, preEventThemeAssets=$_preEventThemeAssets, " +
                "liveEventThemeAssets=$_liveEventThemeAssets, popularCard=$_popularCard, " +
                "teamsAssets=$_teamsAssets, playerAssets=$_playerAssets)"
    }
}
