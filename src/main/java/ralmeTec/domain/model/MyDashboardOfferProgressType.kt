/*
 * Resolves an offer's progress style from its string key. Any key that is not recognised falls
 * back to DEFAULT.
 */
package ralmeTec.domain.model

import com.selrinix.utils.enums.EnumValueLookup

enum class MyDashboardOfferProgressType(val type: String) {
    DEFAULT("default"),
    PARTS("parts");

    companion object : EnumValueLookup<String, MyDashboardOfferProgressType>(entries, MyDashboardOfferProgressType::type) {
        override fun from(value: String?): MyDashboardOfferProgressType {
            // A null result from the lookup becomes DEFAULT. For example, "parts" gives PARTS,
            // while "bar" gives DEFAULT.
            return super.from(value) ?: DEFAULT
        }
    }
}
