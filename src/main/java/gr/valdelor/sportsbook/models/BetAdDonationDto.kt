/*
 * Describes a donation-style bet ad read from JSON under short keys; being a BetAdDto, it can sit
 * in BetOfDaysHolderDto's list, and each getter turns a null field into an empty string.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so code building this must pass all six.
 */
class BetAdDonationDto(

    @SerializedName("dl")
    private val _donationMyAccount: String?,

    @SerializedName("mdl")
    private val _donationAdserve: String?,

    @SerializedName("dbd")
    private val _donationBody: String?,

    @SerializedName("da")
    private val _donationAmount: String?,

    @SerializedName("dld")
    private val _donationLead: String?,

    @SerializedName("dbt")
    private val _donationCTA: String?
) : BetAdDto() {

    val donationMyAccount: String
        get() = _donationMyAccount ?: ""

    val donationAdserve: String
        get() = _donationAdserve ?: ""

    val donationBody: String
        get() = _donationBody ?: ""

    val donationAmount: String
        get() = _donationAmount ?: ""

    val donationLead: String
        get() = _donationLead ?: ""

    val donationCTA: String
        get() = _donationCTA ?: ""
}
