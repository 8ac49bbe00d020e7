/*
 * The two star rotation speeds, FAST and SLOW, carry no values.
 */
package trivia.presentation.components

enum class StarsRotationSpeed {
    FAST,
    SLOW
}
