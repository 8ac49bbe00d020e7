/*
 * Category label codes; map returns null for any code except 0 or 1.
 */
package com.selrinix.casino.model.enums

enum class CasinoCategoryLabel(val value: Int) {
  NO_LABEL(0),
  NEW(1);
  companion object {
    val map = values().associateBy(CasinoCategoryLabel::value)
  }
}
