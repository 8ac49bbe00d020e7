/*
 * Holds Gson-parsed rewards dashboard settings whose getters replace any null field with false or
 * a new default object.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * The constructor defaults only cover absent keys, and an explicit JSON null still reaches the
 * backing field.
 */
data class MyRewardsDashboardConfigDto(
    @SerializedName("isEnabled")
    private val _isEnabled: Boolean? = false,

    @SerializedName("termsAndConditions")
    private val _termsAndConditions: TermsAndConditionsV2Dto? = TermsAndConditionsV2Dto(),

    @SerializedName("lazyLoadSections")
    private val _lazyLoadSections: LazyLoadSectionsDto? = LazyLoadSectionsDto(),

    @SerializedName("genericErrorRule")
    private val _genericErrorRule: GenericErrorRuleDto? = GenericErrorRuleDto(),
) {
    val isEnabled
        get() = _isEnabled ?: false

    /**
     * A null field yields a new instance on every read rather than a cached one.
     */
    val termsAndConditions
        get() = _termsAndConditions ?: TermsAndConditionsV2Dto()

    val lazyLoadSections
        get() = _lazyLoadSections ?: LazyLoadSectionsDto()

    val genericErrorRule
        get() = _genericErrorRule ?: GenericErrorRuleDto()
}
