/*
 * Game launch origins by code; fromValue returns UNDEFINED for unmapped codes, such as 0 or 2.
 */
package com.selrinix.casino.model.enums

enum class GameLaunchOrigin(val value: Int) {
  UNDEFINED(-1),
  SEARCH(1);
  companion object {
    private val map = values().associateBy(GameLaunchOrigin::value)
    fun fromValue(type: Int): GameLaunchOrigin {
      return map[type] ?: UNDEFINED
    }
  }
}
