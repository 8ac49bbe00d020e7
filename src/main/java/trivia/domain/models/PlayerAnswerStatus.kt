/*
 * Answer outcomes, each with a fixed integer value from 0 to 2.
 */
package trivia.domain.models

enum class PlayerAnswerStatus(val value: Int) {

    CORRECT(0),
    WRONG(1),
    NO_ANSWER(2),
    ;

    companion object {
    }

}
