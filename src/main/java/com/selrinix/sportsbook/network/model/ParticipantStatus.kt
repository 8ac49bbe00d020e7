package com.selrinix.sportsbook.network.model

/**
 * Participant status, resolved from its integer value.
 */
enum class ParticipantStatus(val value: Int) {
    /**
     * -1 marks a status that is not defined and also covers any unrecognised integer.
     */
    UNDEFINED(-1),
    PROMOTED(0),
    ELIMINATED(1);

    companion object {
        /**
         * The lookup is built once, on first use, from all entries.
         */
        private val map: Map<Int, ParticipantStatus> by lazy {
            entries.associateBy(ParticipantStatus::value)
        }
        // Unknown values fall back to UNDEFINED
        fun fromInt(status: Int): ParticipantStatus = map[status] ?: UNDEFINED
    }
}
