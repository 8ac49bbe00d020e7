package loyalty.customviews.common.optinButton

/**
 * Where the opt-in button stands: not known yet, not opted in, request running, just opted in,
 * opted in, or opted in before this screen.
 */
enum class OptInButtonStatus {
    UNDEFINED,
    NOT_OPTED_IN,
    IN_PROGRESS,
    OPT_IN_SUCCESS,
    OPTED_IN,
    ALREADY_OPTED_IN
}
