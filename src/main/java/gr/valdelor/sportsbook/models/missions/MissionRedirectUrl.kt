/*
 * Wraps a single redirect URL mapped from the JSON key pu. The field is nullable despite its ""
 * default, and a null hashes to 0.
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName

data class MissionRedirectUrl(
        @SerializedName("pu") val redirectUrl : String? = ""
) {
    override fun toString(): String {
        return "MissionRedirectUrl(redirectUrl=$redirectUrl)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MissionRedirectUrl) return false

        if (redirectUrl != other.redirectUrl) return false

        return true
    }

    override fun hashCode(): Int {
        return redirectUrl?.hashCode() ?: 0
    }
}
