package com.selrinix.sentinel.data.models

import com.google.gson.annotations.SerializedName

/**
 * Data transfer object wrapping the error details returned by Sentinel.
 *
 * Maps the `errorDetails` field of a fraud-check response, carrying the
 * title and description alongside retry guidance.
 */
 class FraudCheckErrorDetailsDto {

    /** Fraud-decline title. */
    @SerializedName("title")
    private var _title: String? = null
    /**
     * Absent or null JSON title reads as an empty string, so callers never get null.
     */
    val title: String get() = _title.orEmpty()

    /** Fraud-decline description. */
    @SerializedName("description")
    private var _description: String? = null
    val description: String get() = _description.orEmpty()

    /**
     * Whether the attempt can be retried; `false` when absent.
     */
    @SerializedName("isRetriable")
    private var _isRetriable: Boolean? = null
    /**
     * A missing flag counts as not retriable, so an incomplete response never invites a retry.
     */
    val isRetriable: Boolean get() = _isRetriable ?: false

    /**
     * Suggested cooldown (in whole seconds) before the player can retry the fraud check.
     *
     * Defaults to `0` when absent.
     */
    @SerializedName("retryCoolOffSeconds")
    private var _retryCoolOffSeconds: Int? = null
    /**
     * Zero means no wait, which is also what an absent value gives.
     */
    val retryCoolOffSeconds: Int get() = _retryCoolOffSeconds ?: 0

    override fun toString(): String =
        "FraudCheckErrorDetailsDto(" +
            "_title=$_title, " +
            "_description=$_description, " +
            "_isRetriable=$_isRetriable, " +
            "_retryCoolOffSeconds=$_retryCoolOffSeconds)"

    /**
     * Compares the raw nullable fields, so a null title and an empty title are unequal even though
     * both read as "".
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FraudCheckErrorDetailsDto) return false

        if (_title != other._title) return false
        if (_description != other._description) return false
        if (_isRetriable != other._isRetriable) return false
        if (_retryCoolOffSeconds != other._retryCoolOffSeconds) return false

        return true
    }

    /**
     * Mixes the same raw fields that equals compares, keeping equal objects on equal hashes.
     */
    override fun hashCode(): Int {
        var result = _title?.hashCode() ?: 0
        result = 31 * result + (_description?.hashCode() ?: 0)
        result = 31 * result + (_isRetriable?.hashCode() ?: 0)
        result = 31 * result + (_retryCoolOffSeconds?.hashCode() ?: 0)
        return result
    }
}
