/*
 * Five virtuals lobby widget kinds, each with a number from 1 to 5 and an analytics label.
 */
package gr.valdelor.sportsbook.constants

enum class VirtualsLobbyWidgetType(val number: Int, val analyticsName: String) {
    STARTING_SOON(1, "Starting Soon"),
    RECOMMENDED(2, "Top Picks"),
    RECENTLY_PLAYED(3, "Recently Played"),
    VIRTUAL_GAMES(4, "Virtual Games"),
    VIDEO(5, "Video")
}
