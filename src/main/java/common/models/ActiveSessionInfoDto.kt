/*
 * Carries an active session's timestamp and flag. A null date reads as -1 and a null flag reads as
 * false.
 */
package common.models

import com.google.gson.annotations.SerializedName

/**
 * DTO for active session info
 */
data class ActiveSessionInfoDto(
    @SerializedName("date")
    private val _date: Long?,
    @SerializedName("isActive")
    private val _isActive: Boolean?
) {
    /**
     * -1 marks a missing date, so callers should check for it before treating the value as a time.
     */
    val date: Long
        get() = _date ?: -1
    val isActive: Boolean
        get() = _isActive ?: false
}
