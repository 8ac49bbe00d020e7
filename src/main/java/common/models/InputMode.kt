/*
 * Maps mode strings to InputMode values.
 */
package common.models

enum class InputMode(val mode: String?) {
    DEFAULT("default"),
    NUMERIC("numeric");

    companion object {
        private fun buildInputModesMap() = entries.filter { it.mode != null }.associateBy { it.mode!! }

        private val inputModesMap by lazy { buildInputModesMap() }

        /**
         * Null, blank or unknown input gives DEFAULT, and the lookup is exact and case-sensitive,
         * so "NUMERIC" also gives DEFAULT.
         */
        fun getInputModeFromString(mode: String?): InputMode =
            if (mode.isNullOrBlank()) DEFAULT
            else inputModesMap[mode] ?: DEFAULT
    }
}
