/*
 * Recommendation kinds with integer values 0 to 2, plus UNKNOWN as -1.
 */
package trivia.domain.models

enum class TriviaRecommendationType(val value: Int) {

    CASINO_GAME(0),
    SPORTSBOOK_EVENT(1),
    SPORTSBOOK_LEAGUE(2),
    UNKNOWN(-1),
    ;

    companion object {
    }

}
