/*
 * Gives each session timer customer action the integer code that is passed to
 * sendSessionTimerAction.
 */
package common.services.responsible_gaming.session

enum class SessionTimerCustomerAction(
    val action: Int
) {
    DISPLAY(10),
    EXTEND(11),
    MANUAL_LOGOUT(12),
    AUTOMATIC_LOGOUT(13),
}
