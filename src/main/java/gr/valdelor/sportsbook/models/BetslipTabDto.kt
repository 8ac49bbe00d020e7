/*
 * Describes a betslip tab read from JSON, whose id falls back to 0 when null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class BetslipTabDto(
        @SerializedName("id")
        private val _id: Int?,

        @SerializedName("displayName")
        private val _name: String = ""
) {
    val id: Int get() = this._id ?: 0
    val name: String get() = this._name
}
