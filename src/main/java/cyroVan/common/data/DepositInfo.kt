/*
 * Holds three Gson-mapped deposit figures as private nullable Doubles, with value equality,
 * hashing and a string form; no accessor exposes them, so callers see them through toString,
 * equals and hashCode.
 */
package cyroVan.common.data

import com.google.gson.annotations.SerializedName

class DepositInfo {
    @SerializedName("contribution")
    private val contribution: Double? = null

    @SerializedName("maxBonusAmount")
    private val maxBonusAmount: Double? = null

    @SerializedName("minDepositAmount")
    private val minDepositAmount: Double? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositInfo) return false

        // Each check uses Kotlin's null-safe !=, so two nulls match while null against any number
        // does not.
        if (contribution != other.contribution) return false
        if (maxBonusAmount != other.maxBonusAmount) return false
        if (minDepositAmount != other.minDepositAmount) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int
        result = contribution?.hashCode() ?: 0
        result = 31 * result + (maxBonusAmount?.hashCode() ?: 0)
        result = 31 * result + (minDepositAmount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DepositInfoDto(" +
                "contribution=" + contribution + ", " +
                "maxBonusAmount=" + maxBonusAmount + ", " +
                "minDepositAmount=" + minDepositAmount +
                ")"
    }
}
