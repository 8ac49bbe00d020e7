/*
 * Settings root that Gson fills with three string-keyed maps: tutorials, grouped market tutorials
 * and market-type mappings. Each getter replaces a missing map with an empty one, so a lookup by
 * an unknown key returns null instead of failing on a null map.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Model class for Sportsbook settings configuration.
 */
data class SportsbookSettingsDto(
    @SerializedName("tutorials") private val _tutorials: Map<String, SportsbookSettingsBettingTutorialDto>? = null,
    @SerializedName("groupedMarketTutorials") private val _groupedMarketTutorials: Map<String, SportsbookSettingsBettingTutorialDto>? = null,
    @SerializedName("marketTypeTutorialMapping") private val _marketTypeTutorialMapping: Map<String, SportsbookSettingsMarketTutorialMappingDto>? = null
) {
    val tutorials: Map<String, SportsbookSettingsBettingTutorialDto> get() = _tutorials ?: emptyMap()
    val groupedMarketTutorials: Map<String, SportsbookSettingsBettingTutorialDto> get() = _groupedMarketTutorials ?: emptyMap()
    /**
     * Each value holds only a tutorialId string, which reads as empty when the JSON omits it.
     */
    val marketTypeTutorialMapping: Map<String, SportsbookSettingsMarketTutorialMappingDto> get() = _marketTypeTutorialMapping ?: emptyMap()
}
