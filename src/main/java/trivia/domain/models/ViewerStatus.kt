/*
 * Viewer outcome values 0 to 2, plus UNKNOWN mapped to -1.
 */
package trivia.domain.models

enum class ViewerStatus(val value: Int) {

    WINNER(0),
    LOSER(1),
    NO_PARTICIPANT(2),
    UNKNOWN(-1),
    ;

    companion object {
    }

}
