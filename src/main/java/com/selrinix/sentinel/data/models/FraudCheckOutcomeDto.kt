package com.selrinix.sentinel.data.models

import com.google.gson.annotations.SerializedName

/**
 * Data transfer object parsed from the Sentinel fraud-check response body.
 *
 * @property errorDetails Optional error details of the response.
 */
 class FraudCheckOutcomeDto {

    /** Whether the fraud check passed. */
    @SerializedName("isApproved")
    private var _isApproved: Boolean? = null
    /**
     * A missing or null approval reads as not approved, so a malformed body never passes the
     * check.
     */
    val isApproved: Boolean get() = _isApproved ?: false

    /** List of error codes, if the fraud check did not pass. */
    @SerializedName("errors")
    private var _errors: List<Int>? = null
    /**
     * Callers get an empty list rather than null when no error codes are sent.
     */
    val errors: List<Int> get() = _errors.orEmpty()

    /** Optional error details. */
    @SerializedName("errorDetails")
    private var _errorDetails: FraudCheckErrorDetailsDto? = null
    /**
     * Stays nullable, unlike the other getters, so callers can tell "no details sent" apart from
     * empty details.
     */
    val errorDetails: FraudCheckErrorDetailsDto? get() = _errorDetails

    /** Timestamp of the raw Fraud-Check response. */
    @SerializedName("createdAt")
    private var _createdAt: String? = null

    /**
     * Includes createdAt, which has no public getter, so it is visible only here and in equality.
     */
    override fun toString(): String =
        "FraudCheckOutcomeDto(" +
            "_isApproved=$_isApproved, " +
            "_errors=$_errors, " +
            "_createdAt=$_createdAt, " +
            "errorDetails=$_errorDetails)"

    /**
     * createdAt takes part, so two otherwise identical outcomes with different timestamps are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FraudCheckOutcomeDto) return false

        if (_isApproved != other._isApproved) return false
        if (_errors != other._errors) return false
        if (_createdAt != other._createdAt) return false
        if (_errorDetails != other._errorDetails) return false

        return true
    }

    /**
     * Hashes the same four raw fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = _isApproved?.hashCode() ?: 0
        result = 31 * result + (_errors?.hashCode() ?: 0)
        result = 31 * result + (_createdAt?.hashCode() ?: 0)
        result = 31 * result + (_errorDetails?.hashCode() ?: 0)
        return result
    }

}
