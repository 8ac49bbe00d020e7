/*
 * First-deposit-not-qualified analytic events; map resolves codes 0 to 3 and returns null for any
 * other code.
 */
package com.selrinix.casino.model.enums

enum class FirstDepositNotQualifiedAnalyticEvent(val value: Int) {
  UNDEFINED(0),
  POP_UP_VIEWS(1),
  BACK_TO_LOBBY(2),
  OPEN_DEPOSIT(3);
  companion object {
    val map = values().associateBy(FirstDepositNotQualifiedAnalyticEvent::value)
  }
}
