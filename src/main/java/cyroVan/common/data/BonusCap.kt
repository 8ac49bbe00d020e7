/*
 * Carries a Gson-mapped amount and type, both nullable and left null when their JSON key is
 * absent, and compares, hashes and prints them by value.
 */
package cyroVan.common.data

import com.google.gson.annotations.SerializedName

class BonusCap {
    @SerializedName("amount")
    val amount: Double? = null

    @SerializedName("type")
    val type: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusCap) return false

        if (amount != other.amount) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int
        // A null field adds 0; e.g. amount null and type 3 give 0 * 31 + 3 = 3.
        result = amount?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BonusCapDto(" +
                "amount=" + amount + ", " +
                "type=" + type +
                ")"
    }

}
