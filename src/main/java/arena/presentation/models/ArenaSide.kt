/*
 * Team side with HOME, AWAY and NONE; chat state defaults to HOME.
 */
package arena.presentation.models

enum class ArenaSide {
    HOME, AWAY, NONE
}
