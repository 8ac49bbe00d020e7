/*
 * Describes the state of one prediction. Each subtype overrides only the properties that differ
 * from the interface defaults, which are null result, null outcome text and false flags.
 */
package master.details.ui.overview.models

sealed interface PredictionStatus {

    val outcomeText: String?
        get() = null

    val result: BetOutcome?
        get() = null

    val isParticipating: Boolean
        get() = false

    val isActive: Boolean
        get() = false

    data object Won : PredictionStatus {
        override val result = BetOutcome.WonOutcome.INSTANCE
    }

    data object Void : PredictionStatus {
        override val result = BetOutcome.VoidOutcome.INSTANCE
    }

    data class Lost(
        val outcome: String?,
    ) : PredictionStatus {
        override val result = BetOutcome.LostOutcome.INSTANCE
        /**
         * Only Lost carries outcome text; the other states keep the null default.
         */
        override val outcomeText: String? = outcome
    }

    data object LockedParticipating : PredictionStatus {
        override val isParticipating = true
    }

    /**
     * Only Active sets both flags; LockedParticipating sets just isParticipating.
     */
    data object Active : PredictionStatus {
        override val isParticipating = true
        override val isActive = true
    }
}
