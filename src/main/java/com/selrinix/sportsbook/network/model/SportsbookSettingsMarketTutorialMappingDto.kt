package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Model class for mapping market types to tutorial IDs.
 */
data class SportsbookSettingsMarketTutorialMappingDto(
    @SerializedName("tutorialId") private val _tutorialId: String? = null
) {
    /**
     * A missing id becomes an empty string, which matches no tutorial key unless one is empty.
     */
    val tutorialId: String get() = _tutorialId ?: ""
}
