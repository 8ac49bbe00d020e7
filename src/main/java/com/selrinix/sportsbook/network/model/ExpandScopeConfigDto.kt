/*
 * Holds optional expand settings for three row categories plus a drawer flag, read from JSON by
 * Gson under the SerializedName keys. Fields stay private and callers read them through getters.
 * Category getters return null when that category is absent, so callers must handle a missing
 * config.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class ExpandScopeConfigDto(
    @SerializedName("playerPropsConfig")
    private val playerPropsConfig: ExpandCategoryConfigDto? = null,
    @SerializedName("balancedLineConfig")
    private val balancedLineConfig: ExpandCategoryConfigDto? = null,
    @SerializedName("highRowDensityConfig")
    private val highRowDensityConfig: ExpandCategoryConfigDto? = null,
    @SerializedName("disableDrawer")
    private val disableDrawer: Boolean? = null,
    @SerializedName("keepHandicapOrderEnabled")
    private val keepHandicapOrderEnabled: Boolean? = null,
) {
    fun getPlayerPropsConfig(): ExpandCategoryConfigDto? = playerPropsConfig

    fun getBalancedLineConfig(): ExpandCategoryConfigDto? = balancedLineConfig

    fun getHighRowDensityConfig(): ExpandCategoryConfigDto? = highRowDensityConfig

    /**
     * A missing disableDrawer key reads as false, so the drawer is disabled only when the payload
     * sends true.
     */
    fun disableDrawer(): Boolean = disableDrawer ?: false
}
