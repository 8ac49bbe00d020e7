/*
 * Describes, for Gson, one JSON record: each property is bound to its key by @SerializedName, so
 * renaming a Kotlin property leaves the wire format unchanged. Nested objects map to Bundle2,
 * DepositInfo, OnClickAction and TermsAndConditionsDto. The start, end and expiration values stay
 * raw strings, and the Int fields and lists keep numeric codes as received.
 */
package cyroVan.common.data

import com.google.gson.annotations.SerializedName

import common.models.rewards.data.offer.TermsAndConditionsDto

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses: an
 * absent key keeps its default, such as "" or false, while an explicit JSON null still stores
 * null. targetGroups and triggers, typed Any, come back as Gson's generic maps, lists, strings or
 * Doubles.
 */
data class CyroVanDto(
    @SerializedName("behaviors")
    val behaviors: List<Int>? = null,
    @SerializedName("bundles")
    val bundles: List<Bundle2>? = null,
    @SerializedName("companyId")
    val companyId: Int? = null,
    @SerializedName("depositInfo")
    val depositInfo: DepositInfo? = null,
    @SerializedName("discardActions")
    val discardActions: List<Int>? = null,
    @SerializedName("eligibilityType")
    val eligibilityType: Int? = null,
    @SerializedName("end")
    val end: String? = "",
    @SerializedName("excludedDepositTypes")
    val excludedDepositTypes: List<Int>? = null,
    @SerializedName("exclusionReasons")
    val exclusionReasons: List<Int>? = null,
    @SerializedName("expiration")
    val expiration: String? = "",
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = "",
    @SerializedName("isRedeemable")
    val isRedeemable: Boolean? = false,
    @SerializedName("optOutOnWithdrawal")
    val optOutOnWithdrawal: Boolean? = false,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("onClickAction")
    val onClickAction: OnClickAction? = null,
    @SerializedName("productBonusType")
    val productBonusType: Int? = null,
    @SerializedName("start")
    val start: String? = "",
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("targetGroups")
    val targetGroups: List<Any>? = null,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("triggers")
    val triggers: List<Any>? = null,
    @SerializedName("termsAndConditions")
    val termsAndConditions: TermsAndConditionsDto? = null
)
