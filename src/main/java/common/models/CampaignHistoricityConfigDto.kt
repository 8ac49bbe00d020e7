/*
 * Carries two campaign feature flags from JSON, and each getter turns a JSON null into false.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class CampaignHistoricityConfigDto(
    @SerializedName("accaBonusEnabled")
    private val _accaBonusEnabled: Boolean? = false,
    @SerializedName("renbeToEnabled")
    private val _renbeToEnabled: Boolean? = false
) {
    val accaBonusEnabled get() = _accaBonusEnabled ?: false

    val renbeToEnabled get() = _renbeToEnabled ?: false

}
