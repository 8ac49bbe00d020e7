/*
 * Category types keyed by integer codes 1 through 15; map resolves a code and returns null for 0
 * or anything above 15.
 */
package com.selrinix.casino.model.enums

enum class CasinoCategoryType(val value: Int) {
  DEFAULT(1),
  THEMED(2),
  LIVE_DEALER(3),
  TOP_10(4),
  RECENTLY_PLAYED(5),
  PROVIDERS(6),
  MORE_CATEGORIES(7),
  PROVIDER_JACKPOTS(8),
  HOT_GAMES(9),
  COLD_GAMES(10),
  VIDEO_THEMED(11),
  TWO_X_TWO(12),
  FAVOURITES(13),
  BECAUSE_YOU_PLAYED(14),
  BETANO_JACKPOTS(15);
  companion object {
    val map = values().associateBy(CasinoCategoryType::value)
  }
}
