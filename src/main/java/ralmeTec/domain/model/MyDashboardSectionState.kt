/*
 * Maps an integer code to a dashboard section's visibility state.
 */
package ralmeTec.domain.model

import com.selrinix.utils.enums.EnumValueLookup

enum class MyDashboardSectionState(val state: Int) {
    VISIBLE(0),
    HIDDEN(1),
    MESSAGE(2)
    ;

    companion object : EnumValueLookup<Int, MyDashboardSectionState>(entries, MyDashboardSectionState::state) {
        /**
         * Wraps from so that an unmatched or null lookup result gives HIDDEN. For example, 1 gives
         * HIDDEN and 7 also gives HIDDEN.
         */
        fun fromOrHidden(value: Int?): MyDashboardSectionState {
            return from(value) ?: MyDashboardSectionState.HIDDEN
        }
    }
}
