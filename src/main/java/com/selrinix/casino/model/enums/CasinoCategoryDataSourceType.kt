/*
 * Maps integer codes to category data sources.
 */
package com.selrinix.casino.model.enums

enum class CasinoCategoryDataSourceType(val value: Int) {
  DEFAULT(0),
  PERSONALIZED_RECOMMENDATION(1),
  RECENTLY_PLAYED_GAMES(2),
  HOT_GAMES(4),
  COLD_GAMES(5),
  FAVOURITES(6),
  OPERATOR_RECOMMENDATION(7);
  companion object {
    private val map = values().associateBy(CasinoCategoryDataSourceType::value)
    /**
     * Unmapped codes, including the skipped 3, return DEFAULT instead of null.
     */
    fun fromValue(type: Int): CasinoCategoryDataSourceType {
      return map[type] ?: DEFAULT
    }
  }
}
