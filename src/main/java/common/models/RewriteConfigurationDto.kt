/*
 * Holds feature flags and a list of market-type IDs that Gson reads from JSON into private
 * nullable fields. Each public getter swaps a null for false, an empty list or the shared default
 * constant, so callers never see null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class RewriteConfigurationDto(
    @SerializedName("substitutionDetailsExcludedMarketTypeIds")
    private val _substitutionsDetailsExcludedMarketTypeIds: List<Int>? = null,
    @SerializedName("danaeContentEnabled")
    private val _danaeContentEnabled: Boolean? = DANAE_CONTENT_ENABLED_DEFAULT,
    @SerializedName("multipleRenbeToCampaignsEnabled")
    private val _multipleRenbeToCampaignsEnabled: Boolean? = false,
    @SerializedName("useRefactoredCreateBetslipFlow")
    private val _useRefactoredCreateBetslipFlow: Boolean? = false,
    @SerializedName("useOldFab")
    private val _legacyBetslipFabEnabled: Boolean? = false,
    @SerializedName("useAccaBonusLadder")
    private val _useAccaBonusLadder: Boolean? = false,
    @SerializedName("useFullFabTEST")
    private val _collapsedBetslipEnabled: Boolean? = false,
    @SerializedName("minimizeFullFabOnNavigation")
    private val _minimizeFullFabOnNavigation: Boolean? = false,
) {
    /**
     * A null field falls back to the same constant used as the constructor default, so both paths
     * give the same value.
     */
    val danaeContentEnabled: Boolean
        get() = _danaeContentEnabled ?: DANAE_CONTENT_ENABLED_DEFAULT

    /**
     * Null becomes an empty list, so callers can iterate or call contains without a null check.
     */
    val substitutionDetailsExcludedMarketTypeIds: List<Int>
        get() = _substitutionsDetailsExcludedMarketTypeIds ?: emptyList()

    val useAccaBonusLadder: Boolean
        get() = _useAccaBonusLadder ?: false

    companion object {
        const val DANAE_CONTENT_ENABLED_DEFAULT = false
    }

    val useRefactoredCreateBetslipFlow: Boolean
        get() = _useRefactoredCreateBetslipFlow ?: false

    /**
     * Read from the JSON key useFullFabTEST, not from a key named after this property.
     */
    val isCollapsedBetslipEnabled: Boolean
        get() = _collapsedBetslipEnabled ?: false

    /**
     * Read from the JSON key useOldFab.
     */
    val isLegacyBetslipFabEnabled: Boolean
        get() = _legacyBetslipFabEnabled ?: false

    val isMinimizeFullFabOnNavigationEnabled: Boolean
        get() = _minimizeFullFabOnNavigation ?: false

    val isMultipleRenbeToCampaignsEnabled: Boolean
        get() = _multipleRenbeToCampaignsEnabled ?: false
}
