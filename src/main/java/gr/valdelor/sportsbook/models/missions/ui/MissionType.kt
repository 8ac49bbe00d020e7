/*
 * Maps integer mission codes to PLACEMENT or SETTLEMENT through a lookup table that is built
 * lazily, on first use, keyed by each entry's value.
 */
package gr.valdelor.sportsbook.models.missions.ui

enum class MissionType(val value: Int) {

    PLACEMENT(1),
    SETTLEMENT(2);

    companion object {

        private val map: Map<Int?, MissionType> by lazy {
            getMissionTypesByValue()
        }

        private fun getMissionTypesByValue(): Map<Int?, MissionType> {
            return entries.associateBy { it.value }
        }

        // Unknown or missing values fall back to SETTLEMENT
        fun fromInt(type: Int?): MissionType {
            // For example, fromInt(1) returns PLACEMENT, and the nullable key type lets a null
            // code reach the fallback.
            return map[type] ?: SETTLEMENT
        }
    }
}
