/*
 * Each enum entry pairs a row kind with an integer code from 1 to 6.
 */
package gr.valdelor.sportsbook.models.missions.ui

enum class MissionListItemViewType(val value: Int) {
    AVAILABLE_MISSIONS_HEADER(1),
    AVAILABLE_MISSION(2),
    UPCOMING_MISSIONS_HEADER(3),
    UPCOMING_MISSION(4),
    FOOTER(5),
    EMPTY_MISSIONS(6)
}
