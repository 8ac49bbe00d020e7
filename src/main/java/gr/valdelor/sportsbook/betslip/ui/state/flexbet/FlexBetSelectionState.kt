/*
 * Models the flex bet selection as either unselected or a legs state that is a success or an
 * error. Every state exposes enabled and info flags. Legs states carry the chosen leg count, its
 * bounds and the odds, decide whether a leg may be added or removed, and return an updated copy
 * when the count changes.
 */
package gr.valdelor.sportsbook.betslip.ui.state.flexbet

sealed interface FlexBetSelectionState {
    val isEnabled: Boolean
    val hasInfo: Boolean

    data class Unselected(
        override val isEnabled: Boolean,
        override val hasInfo: Boolean
    ) : FlexBetSelectionState

    sealed interface FlexBetLegsState : FlexBetSelectionState {
        val selectedLegsCount: Int
        val maxLegsCount: Int
        val lowerLimit: Int
        val upperLimit: Int
        val currentTotalOdds: String
        val isEditEnabled: Boolean
        val hasValidOdds: Boolean

        /**
         * The check is strict against upperLimit, and maxLegsCount plays no part. With upperLimit
         * 5, a count of 4 allows adding a leg but a count of 5 does not.
         */
        fun canAddLeg(): Boolean = selectedLegsCount < upperLimit
        /**
         * Removing a leg needs a count above lowerLimit and valid odds. With lowerLimit 2, a count
         * of 3 with invalid odds still blocks removal.
         */
        fun canRemoveLeg(): Boolean = selectedLegsCount > lowerLimit && hasValidOdds

        fun withSelectedLegsCount(count: Int): FlexBetLegsState

        data class Success(
            override val selectedLegsCount: Int,
            override val maxLegsCount: Int,
            override val lowerLimit: Int,
            override val upperLimit: Int,
            override val currentTotalOdds: String,
            override val hasInfo: Boolean,
            override val hasValidOdds: Boolean
        ) : FlexBetLegsState {
            override val isEnabled: Boolean
                get() = true

            override val isEditEnabled: Boolean
                get() = true

            /**
             * Increasing the count sets hasValidOdds to true, while keeping or lowering it leaves
             * the previous value. For example, going from 3 to 4 with invalid odds turns it true,
             * but going from 3 to 2 does not.
             */
            override fun withSelectedLegsCount(count: Int): FlexBetLegsState =
                copy(
                    selectedLegsCount = count,
                    hasValidOdds = hasValidOdds || count > selectedLegsCount
                )
        }

        /**
         * Unlike Success, isEditEnabled comes from the constructor here, while isEnabled stays
         * true.
         */
        data class Error(
            override val selectedLegsCount: Int,
            override val maxLegsCount: Int,
            override val lowerLimit: Int,
            override val upperLimit: Int,
            override val currentTotalOdds: String,
            override val hasInfo: Boolean,
            override val isEditEnabled: Boolean,
            val error: String?,
            override val hasValidOdds: Boolean
        ) : FlexBetLegsState {
            override val isEnabled: Boolean
                get() = true

            /**
             * This follows the same odds rule as Success, and copy keeps the error message
             * unchanged.
             */
            override fun withSelectedLegsCount(count: Int): FlexBetLegsState =
                copy(
                    selectedLegsCount = count,
                    hasValidOdds = hasValidOdds || count > selectedLegsCount
                )
        }
    }
}
