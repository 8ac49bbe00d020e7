/*
 * Pairs a timer message with optional profit, loss and wagered amounts.
 */
package common.services.responsible_gaming.session.model

data class SessionTimerInfo(
    val textMessage: String,
    val profit: Double?,
    val loss: Double?,
    val wagered: Double?,
)
