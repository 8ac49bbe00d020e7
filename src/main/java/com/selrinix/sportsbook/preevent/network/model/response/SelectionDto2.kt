/*
 * Models one sportsbook selection sent over the wire with short JSON keys. @SerializedName maps
 * these keys to readable property names, for example "r" to ratio, "ss" to status and "stid" to
 * selectionTypeId. The displayDetails property nests a list of PromotionMarketDetailsDto2 objects,
 * read from the "ds" key.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * All 22 properties are nullable with null defaults, so absent keys stay null. The toString
 * override prints the name SelectionDto and labels each value with its wire key rather than its
 * property name. For example, a ratio of 1.85 appears as r=1.85 and suspended appears as s=. A new
 * property must be added to this string by hand, while equals and hashCode pick it up
 * automatically.
 */
data class SelectionDto2(
    @SerializedName("i")
    val id: String? = null,
    @SerializedName("d")
    val description: String? = null,
    @SerializedName("r")
    val ratio: Double? = null,
    @SerializedName("rf")
    val reference: String? = null,
    @SerializedName("fd")
    val fullDescription: String? = null,
    @SerializedName("or")
    val originalOdds: Double? = null,
    @SerializedName("sd")
    val startDate: String? = null,
    @SerializedName("ss")
    val status: String? = null,
    @SerializedName("s")
    val suspended: Boolean? = null,
    @SerializedName("v")
    val value: Float? = null,
    @SerializedName("rd")
    val rowDisplayId: Int? = null,
    @SerializedName("n")
    val number: Int? = null,
    @SerializedName("hs")
    val homeSpecifier: Int? = null,
    @SerializedName("as")
    val awaySpecifier: Int? = null,
    @SerializedName("sn")
    val sortNumber: Int? = null,
    @SerializedName("marketName")
    val marketName: String? = null,
    @SerializedName("mce")
    val multipleCompetitionsEnabled: Boolean? = null,
    @SerializedName("stid")
    val selectionTypeId: Int? = null,
    @SerializedName("ds")
    val displayDetails: List<PromotionMarketDetailsDto2>? = null,
    @SerializedName("pi")
    val position: Int? = null,
    @SerializedName("ti")
    val typeId: Int? = null,
    @SerializedName("balanced")
    val balanced: Boolean? = null,
) {
    // Reported under the DTO's base name and the short wire keys
    override fun toString(): String =
        "SelectionDto(i=$id, d=$description, r=$ratio, rf=$reference, fd=$fullDescription, " +
            "or=$originalOdds, sd=$startDate, ss=$status, s=$suspended, v=$value, rd=$rowDisplayId, " +
            "n=$number, hs=$homeSpecifier, as=$awaySpecifier, sn=$sortNumber, marketName=$marketName, " +
            "mce=$multipleCompetitionsEnabled, stid=$selectionTypeId, ds=$displayDetails, pi=$position, " +
            "ti=$typeId, balanced=$balanced)"
}
