package master.home.ui.models

/**
 * Where a campaign card stands for the user.
 */
enum class MasterV2CardStatus {
    UPCOMING,
    AVAILABLE_NOT_PARTICIPATED,
    AVAILABLE_PARTICIPATED,
    PENDING_SETTLEMENT,
    PAST
}
