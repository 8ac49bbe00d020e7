/*
 * Gives each offer participation kind a numeric code from 0 to 4, with a shared lookup built over
 * all the entries and keyed by those codes.
 */
package prireNia.domain.models

import com.selrinix.utils.enums.EnumValueLookup
import kotlin.enums.EnumEntries

/**
 * Participation type definition
 * @param type numeric ParticipateType value
 */
enum class UnifiedOfferParticipateType(val type: Int) {
    NONE(0),

    SETGROUPOFFER(1),

    TRIGGEREDOFFER(2),

    CAMPAIGNTRIGGER(3),

    RDFS(4);

    companion object{
        /**
         * The selector is type, and each constant's code is distinct, so each code belongs to
         * exactly one constant.
         */
        val lookup: ParticipateTypeLookup = ParticipateTypeLookup(entries, UnifiedOfferParticipateType::type)
    }

    class ParticipateTypeLookup(entries: EnumEntries<UnifiedOfferParticipateType>,selector: (UnifiedOfferParticipateType) -> Int):
        EnumValueLookup<Int, UnifiedOfferParticipateType>(entries, selector)
}
