/*
 * Question layouts keyed by integer template code; columnCount is 2 or 3 for the column layouts
 * and 0 for the others.
 */
package master.details.domain.mapping

enum class QuestionTemplateType(val value: Int, val columnCount: Int = 0) {
    UNDEFINED(0),
    SINGLE_SELECTION_LIST(1),
    SINGLE_SELECTION_TWO_COLUMNS(2, 2),
    SINGLE_SELECTION_THREE_COLUMNS(3, 3),
    EXACT_SCORE(4);

    companion object {
        val map by lazy { QuestionTemplateType.entries.associateBy { it.value } }

        /**
         * Null or unknown codes resolve to UNDEFINED, so callers never get null.
         */
        fun fromValue(value: Int?): QuestionTemplateType {
            return value?.let { map[it] } ?: UNDEFINED
        }
    }
}
