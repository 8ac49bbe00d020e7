/*
 * Gives each user status on an offer a numeric code from 0 to 2, with a shared lookup keyed by
 * those codes.
 */
package prireNia.domain.models

import com.selrinix.utils.enums.EnumValueLookup
import kotlin.enums.EnumEntries

enum class UnifiedOfferUserStatus(val userStatus: Int) {
    NONE(0),
    COMPLETED(1),
    NOT_PARTICIPATED(2);

    companion object {
        /**
         * The selector is userStatus, and its three codes are distinct.
         */
        val lookup: UserStatusLookup = UserStatusLookup(entries, UnifiedOfferUserStatus::userStatus)
    }

    class UserStatusLookup(
        entries: EnumEntries<UnifiedOfferUserStatus>,
        selector: (UnifiedOfferUserStatus) -> Int,
    ) : EnumValueLookup<Int, UnifiedOfferUserStatus>(entries, selector)
}
