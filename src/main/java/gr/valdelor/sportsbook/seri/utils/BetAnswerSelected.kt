/*
 * Maps integer codes to answer choices; fromValue throws NoSuchElementException on any unknown
 * code.
 */
package gr.valdelor.sportsbook.seri.utils

enum class BetAnswerSelected(val value: Int) {
    NONE(0),
    FIRST_OPTION(1),
    SECOND_OPTION(2);

    companion object {
        fun fromValue(value: Int): BetAnswerSelected = values().first { it.value == value }
    }
}
