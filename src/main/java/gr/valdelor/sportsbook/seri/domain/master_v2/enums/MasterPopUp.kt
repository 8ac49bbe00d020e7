package gr.valdelor.sportsbook.seri.domain.master_v2.enums

/**
 * The pop-up a master campaign page shows, or NONE.
 */
enum class MasterPopUp {
    NONE,
    NEEDS_LOGIN,
    PARTICIPATION_SUBMITTED,
    PARTICIPATION_SUBMITTED_WITH_BETSLIP,
    CHANGES_SAVED,
    CHANGES_SAVED_WITH_BETSLIP,
    CANCEL_CHANGES,
    TIMES_UP_SUBMITTED,
    TIMES_UP_NOT_SUBMITTED,
    TIMES_UP_EDITING,
    AUTO_SUBMIT_FAILED,
}
