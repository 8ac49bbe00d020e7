/*
 * Numbers bonus-abuse analytic events; map turns an integer back into its event and gives null for
 * an unknown number such as 8.
 */
package com.selrinix.casino.model.enums

enum class BonusAbuseAnalyticEvent(val value: Int) {
  UNDEFINED(0),
  POP_UP_VIEWS(1),
  BACK_TO_LOBBY(2),
  CANCEL_BONUS(3),
  BONUS_CANCELLATION_YES(4),
  BONUS_CANCELLATION_NO(5),
  BONUS_CANCELLATION_CLOSE(6),
  BONUS_OPEN_BETS_MODAL_CLOSED(7);
  companion object {
    val map = values().associateBy(BonusAbuseAnalyticEvent::value)
  }
}
