/*
 * Maps a JSON object of per-type values into seventeen private nullable Int fields filled by Gson,
 * one per key named in @SerializedName. None has an accessor, so callers use the object mainly
 * through comparison, hashing and its string form. equals, hashCode and toString list the fields
 * in the same order, and any field added to hashCode must also be checked in equals, or equal
 * objects could hash differently.
 */
package cyroVan.common.data

import com.google.gson.annotations.SerializedName

class MaxPayoutPerType {
    /**
     * Every field is Int?, so Gson can't read a JSON number with a fractional part into it and
     * parsing fails.
     */
    @SerializedName("bonusMoney")
    private val bonusMoney: Int? = null

    @SerializedName("cash")
    private val cash: Int? = null

    /**
     * Fields named with StakePercentage hold a whole number like the others; nothing in this class
     * scales or bounds it.
     */
    @SerializedName("cashStakePercentage")
    private val cashStakePercentage: Int? = null

    @SerializedName("cashWithTaxation")
    private val cashWithTaxation: Int? = null

    @SerializedName("casinoVoucher")
    private val casinoVoucher: Int? = null

    @SerializedName("freeSpinsWagering")
    private val freeSpinsWagering: Int? = null

    @SerializedName("freebet")
    private val freebet: Int? = null

    @SerializedName("freebetStakePercentage")
    private val freebetStakePercentage: Int? = null

    @SerializedName("freespins")
    private val freespins: Int? = null

    @SerializedName("fullbet")
    private val fullbet: Int? = null

    @SerializedName("fullbetStakePercentage")
    private val fullbetStakePercentage: Int? = null

    @SerializedName("geneityBonusToken")
    private val geneityBonusToken: Int? = null

    @SerializedName("gift")
    private val gift: Int? = null

    @SerializedName("goldenChips")
    private val goldenChips: Int? = null

    @SerializedName("none")
    private val none: Int? = null

    @SerializedName("riskFree")
    private val riskFree: Int? = null

    @SerializedName("ticket")
    private val ticket: Int? = null

    /**
     * Returns false at the first differing field, checking in declaration order; two instances
     * whose fields are all null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaxPayoutPerType) return false

        if (bonusMoney != other.bonusMoney) return false
        if (cash != other.cash) return false
        if (cashStakePercentage != other.cashStakePercentage) return false
        if (cashWithTaxation != other.cashWithTaxation) return false
        if (casinoVoucher != other.casinoVoucher) return false
        if (freeSpinsWagering != other.freeSpinsWagering) return false
        if (freebet != other.freebet) return false
        if (freebetStakePercentage != other.freebetStakePercentage) return false
        if (freespins != other.freespins) return false
        if (fullbet != other.fullbet) return false
        if (fullbetStakePercentage != other.fullbetStakePercentage) return false
        if (geneityBonusToken != other.geneityBonusToken) return false
        if (gift != other.gift) return false
        if (goldenChips != other.goldenChips) return false
        if (none != other.none) return false
        if (riskFree != other.riskFree) return false
        if (ticket != other.ticket) return false

        return true
    }

    /**
     * Starts from bonusMoney, then for each later field multiplies by 31 and adds that field's
     * hash, with a null adding 0; e.g. with only cash = 2 set the result after cash is 0 * 31 + 2
     * = 2, and each of the fifteen later null fields multiplies it by 31. Int arithmetic wraps
     * silently on overflow rather than throwing.
     */
    override fun hashCode(): Int {
        var result: Int
        result = bonusMoney?.hashCode() ?: 0
        result = 31 * result + (cash?.hashCode() ?: 0)
        result = 31 * result + (cashStakePercentage?.hashCode() ?: 0)
        result = 31 * result + (cashWithTaxation?.hashCode() ?: 0)
        result = 31 * result + (casinoVoucher?.hashCode() ?: 0)
        result = 31 * result + (freeSpinsWagering?.hashCode() ?: 0)
        result = 31 * result + (freebet?.hashCode() ?: 0)
        result = 31 * result + (freebetStakePercentage?.hashCode() ?: 0)
        result = 31 * result + (freespins?.hashCode() ?: 0)
        result = 31 * result + (fullbet?.hashCode() ?: 0)
        result = 31 * result + (fullbetStakePercentage?.hashCode() ?: 0)
        result = 31 * result + (geneityBonusToken?.hashCode() ?: 0)
        result = 31 * result + (gift?.hashCode() ?: 0)
        result = 31 * result + (goldenChips?.hashCode() ?: 0)
        result = 31 * result + (none?.hashCode() ?: 0)
        result = 31 * result + (riskFree?.hashCode() ?: 0)
        result = 31 * result + (ticket?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, with null ones shown as the word null, since concatenating a null Int?
     * into a String yields "null".
     */
    override fun toString(): String {
        return "MaxPayoutPerTypeDto(" +
                "bonusMoney=" + bonusMoney + ", " +
                "cash=" + cash + ", " +
                "cashStakePercentage=" + cashStakePercentage + ", " +
                "cashWithTaxation=" + cashWithTaxation + ", " +
                "casinoVoucher=" + casinoVoucher + ", " +
                "freeSpinsWagering=" + freeSpinsWagering + ", " +
                "freebet=" + freebet + ", " +
                "freebetStakePercentage=" + freebetStakePercentage + ", " +
                "freespins=" + freespins + ", " +
                "fullbet=" + fullbet + ", " +
                "fullbetStakePercentage=" + fullbetStakePercentage + ", " +
                "geneityBonusToken=" + geneityBonusToken + ", " +
                "gift=" + gift + ", " +
                "goldenChips=" + goldenChips + ", " +
                "none=" + none + ", " +
                "riskFree=" + riskFree + ", " +
                "ticket=" + ticket +
                ")"
    }

}
