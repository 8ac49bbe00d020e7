/*
 * Category of an entry-point item, pairing a numeric type code with a priority. OFFERS is type 1
 * with priority 2, and MY_REWARDS is type 2 with priority 1.
 */
package casino.widgets.game_offers_entry_point.list_items

import com.selrinix.utils.enums.EnumValueLookup

enum class GameEntryPointItemCategoryType(
    val type: Int,
    val priority: Int
) {
    OFFERS(1, 2), MY_REWARDS(2, 1);

    companion object : EnumValueLookup<Int, GameEntryPointItemCategoryType>(
        GameEntryPointItemCategoryType.entries,
        GameEntryPointItemCategoryType::type
    ) {
        /**
         * Returns OFFERS whenever the base lookup returns null.
         */
        override fun from(integer: Int?): GameEntryPointItemCategoryType {
            return super.from(integer) ?: OFFERS
        }
    }
}
