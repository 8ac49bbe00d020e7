package gr.valdelor.sportsbook.seri.domain.master_v2.enums

/**
 * A question's prediction state. OPEN..VOID carry the server codes of the "predictionStatus" field
 * (the same codes master's overview mapper reads); SUBMITTED and NOT_SUBMITTED are set by the app
 * and have no code.
 */
enum class MasterPredictionStatus(val value: Int?) {
    OPEN(1),
    LOCKED(2),
    WIN(3),
    LOSE(4),
    VOID(5),
    SUBMITTED(null),
    NOT_SUBMITTED(null),
    ;

    companion object {
        private val map by lazy { entries.filter { it.value != null }.associateBy { it.value } }

        /**
         * An open question that already has a chosen answer counts as submitted. An unknown code
         * is treated as VOID.
         */
        fun fromValue(value: Int, selectedAnswerId: Long?): MasterPredictionStatus {
            val status = map[value] ?: VOID
            return if (status == OPEN && selectedAnswerId != null && selectedAnswerId != 0L) SUBMITTED else status
        }
    }
}
