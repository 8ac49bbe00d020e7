/*
 * Holds a nullable bookmakerId and crmId with value equality: two instances are equal exactly when
 * both fields match, with null matching only null.
 */
package ag.obraria.virtualstadium.datasdk.model

class ClientSettings(val bookmakerId: Long?, val crmId: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientSettings) return false

        if (bookmakerId != other.bookmakerId) return false
        if (crmId != other.crmId) return false

        return true
    }

    override fun hashCode(): Int {
        // Null counts as 0, so bookmakerId 5 with a null crmId hashes to 31*5+0 = 155.
        var result = bookmakerId?.hashCode() ?: 0
        result = 31 * result + (crmId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClientSettings(bookmakerId=$bookmakerId, crmId=$crmId)"
    }

}
