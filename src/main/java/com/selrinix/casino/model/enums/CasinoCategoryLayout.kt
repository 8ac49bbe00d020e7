/*
 * Category layout codes use odd numbers only, so map returns null for 2 or 4.
 */
package com.selrinix.casino.model.enums

enum class CasinoCategoryLayout(val value: Int) {
  CAROUSEL(1),
  STATIC(3),
  STATIC_WITH_FEATURED_GAME(5);
  companion object {
    val map = values().associateBy(CasinoCategoryLayout::value)
  }
}
