/*
 * Represents a promotion market tab with a title and a numeric type, and it extends EventDto, so
 * it also carries the inherited promoMarkets. Equality and hashing both use title, type and
 * promoMarkets, while toString shows only title and type.
 */
package gr.valdelor.sportsbook.models

import gr.valdelor.sportsbook.models.events.EventDto

data class PromotionMarketTabDto(
        val title: String? = null,
        val type : Int? = 0
): EventDto() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PromotionMarketTabDto

        if (title != other.title) return false
        if (type != other.type) return false
        if (promoMarkets != other.promoMarkets) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        // A null type hashes as 0, the same as type 0, which is allowed because equals still tells
        // them apart.
        result = 31 * result + (type ?: 0)
        result = 31 * result + (promoMarkets?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PromotionMarketTabDto(title=$title, type=$type)"
    }
}
