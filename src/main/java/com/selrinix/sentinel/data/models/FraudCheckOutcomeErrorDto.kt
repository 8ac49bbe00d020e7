package com.selrinix.sentinel.data.models

import com.google.gson.annotations.SerializedName

/**
 * Error payload returned by Sentinel for a failed fraud check.
 *
 * Carries the `type`, `title`, `status` and `detail` fields.
 */
class FraudCheckOutcomeErrorDto {

    /** Problem type. */
    @SerializedName("type")
    private val _type: String? = null

    /** Short summary of the problem. */
    @SerializedName("title")
    private val _title: String? = null

    /** Status code; `-1` unless set by the response. */
    @SerializedName("status")
    private val _status: Int? = -1

    /** Explanation of this specific occurrence. */
    @SerializedName("detail")
    private val _detail: String? = null

    /**
     * Null or missing detail reads as an empty string.
     */
    val detail: String get() = _detail.orEmpty()

    val title: String get() = _title.orEmpty()

    /**
     * Only place where type and status are exposed, since they have no getters.
     */
    override fun toString(): String =
        "FraudCheckOutcomeErrorDto(" +
                "_type=${_type}, " +
                "_title=${_title}, " +
                "_status=${_status}, " +
                "_detail=${_detail})"

    /**
     * Compares raw fields, including status, so an absent status (-1) differs from an explicit
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FraudCheckOutcomeErrorDto) return false

        if (_type != other._type) return false
        if (_title != other._title) return false
        if (_status != other._status) return false
        if (_detail != other._detail) return false

        return true
    }

    /**
     * Hashes the same four fields equals uses; a null status hashes as 0.
     */
    override fun hashCode(): Int {
        var result = _type?.hashCode() ?: 0
        result = 31 * result + (_title?.hashCode() ?: 0)
        result = 31 * result + (_status?.hashCode() ?: 0)
        result = 31 * result + (_detail?.hashCode() ?: 0)
        return result
    }

}
