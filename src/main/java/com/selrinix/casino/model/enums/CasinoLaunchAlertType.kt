/*
 * Launch alert codes; code 0 is unmapped, so map returns null for it rather than UNDEFINED.
 */
package com.selrinix.casino.model.enums

enum class CasinoLaunchAlertType(val value: Int) {
  UNDEFINED(-1),
  PAY_TABLE(1),
  UPCOMING_TAX_CHANGES(2),
  TAX_NOTIFICATION(3);
  companion object {
    val map = values().associateBy(CasinoLaunchAlertType::value)
  }
}
