/*
 * Two states a score update can be in: a normal update or a goal.
 */
package gr.valdelor.sportsbook.constants

enum class ScoreUpdateState {
    NORMAL,
    GOAL
}
