package gr.valdelor.sportsbook.models.missions.ui

/**
 * The user's standing in a sportsbook mission, as the mission screens show it.
 */
enum class SbMissionUserStatus {
    NOT_OPTED_IN,
    OPTED_IN,
    COMPLETED,
    FAILED_CASHOUT,
    FAILED_SETTLEMENT,
    FAILED_TO_COMPLETE,
}
