/*
 * Holds taxation settings that Gson decodes from JSON. Each key is stored in a private nullable
 * field and read through a getter that substitutes a fixed fallback, so readers never see null:
 * missing lists become empty and missing flags become false. Tax tiers are kept as
 * TaxationLevelDto entries.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class TaxationConfigDto(
    @SerializedName("levels")
    private val _levels: List<TaxationLevelDto>? = null,
    @SerializedName("calculationType")
    private val _calculationType: Int? = CalculationType.STABLE_TAX_MARGIN,
    @SerializedName("taxFreeTokenTypes")
    private val _taxFreeTokenTypes: List<Int>? = null,
    @SerializedName("isBonusTaxable")
    private val _isBonusTaxable: Boolean? = false,
    @SerializedName("showDetailedTaxInfo")
    private val _showDetailedTaxInfo: Boolean? = false,
    @SerializedName("removeStakeFromFullbet")
    private val _removeStakeFromFullbet: Boolean? = false,
    @SerializedName("taxableRewardPayoutTypes")
    private val _taxableRewardPayoutTypes: List<Int>? = null
) {
    object CalculationType {
        const val STABLE_TAX_MARGIN: Int = 0

    }
    val levels get() = _levels ?: listOf()
    /**
     * The fallback 0 equals STABLE_TAX_MARGIN, so an explicit JSON null still reads as that
     * calculation type.
     */
    val calculationType get() = _calculationType ?: 0
    val taxFreeTokenTypes get() = _taxFreeTokenTypes ?: listOf()
    val showDetailedTaxInfo get() = _showDetailedTaxInfo ?: false
    val removeStakeFromFullbet get() = _removeStakeFromFullbet ?: false
    val taxableRewardPayoutTypes get() = _taxableRewardPayoutTypes ?: listOf()
    /**
     * Reads the "isBonusTaxable" key under a different public name.
     */
    val isTaxAppliedOnBonuses get() = _isBonusTaxable ?: false
}
