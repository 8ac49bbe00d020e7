/*
 * Maps numeric business error codes to enum entries and falls back to GENERIC_ERROR.
 */
package evdeNex.domain.models

import kotlin.enums.EnumEntries
import com.selrinix.utils.enums.EnumValueLookup

enum class BusinessError(val id: Int) {
    GENERIC_ERROR(-1),

    /* Stacking bonus related enums*/
    CUSTOMER_BONUS_HAS_OPEN_BETS(2003),
    OPEN_ROUNDS_LOSS(2004),
    CUSTOMER_WILL_OPT_OUT_OF_WELCOME_OFFER(1101),
    OPEN_LOTTO_ROUNDS_LOSS(2006);

    /**
     * The companion is the lookup, so callers resolve codes with BusinessError.from(code).
     */
    companion object : BusinessErrorLookup(BusinessError.entries, BusinessError::id)

    open class BusinessErrorLookup(entries: EnumEntries<BusinessError>, keySelector: (BusinessError) -> Int) :
        EnumValueLookup<Int, BusinessError>(
            entries, keySelector
        ) {
        /**
         * 2005 has no entry of its own and resolves to OPEN_ROUNDS_LOSS like 2004. Any id the base
         * lookup can't match, such as 9999, becomes GENERIC_ERROR.
         */
        override fun from(id: Int?): BusinessError =
            when (id) {
                2004 -> OPEN_ROUNDS_LOSS
                2005 -> OPEN_ROUNDS_LOSS
                else -> super.from(id) ?: GENERIC_ERROR
            }
    }
}
