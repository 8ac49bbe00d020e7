package gr.valdelor.sportsbook.models.missions.dto.progress

import gr.valdelor.sportsbook.models.missions.ui.SbMissionUserStatus

/**
 * The user's progress status in a mission, and the status the mission screens show for it.
 */
enum class UserStatus(val uiUserStatus: SbMissionUserStatus) {
    NONE(SbMissionUserStatus.NOT_OPTED_IN),
    IN_PROGRESS(SbMissionUserStatus.OPTED_IN),
    COMPLETED(SbMissionUserStatus.COMPLETED),
    PLACEMENT_COMPLETED(SbMissionUserStatus.COMPLETED),
    FAILED(SbMissionUserStatus.FAILED_TO_COMPLETE),
    SETTLEMENT_CONDITIONS_FAILED(SbMissionUserStatus.FAILED_SETTLEMENT),
    CASHOUT_FAILED(SbMissionUserStatus.FAILED_CASHOUT),
}
