/*
 * Two virtuals lobby kinds, each carrying a fixed number, 1 or 2.
 */
package gr.valdelor.sportsbook.constants

enum class VirtualsLobbyType(val number: Int) {
    VIRTUAL_SPORT(1),
    VIRTUAL_GAME(2)
}
