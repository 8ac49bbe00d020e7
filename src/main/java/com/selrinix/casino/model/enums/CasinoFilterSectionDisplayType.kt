/*
 * Filter section display codes; map is built on first access, and unknown codes give null.
 */
package com.selrinix.casino.model.enums

enum class CasinoFilterSectionDisplayType(val value: Int) {
  UNDEFINED(-1),
  BUTTONS(0),
  CHECKBOXES(1);
  companion object {
    val map by lazy { values().associateBy(CasinoFilterSectionDisplayType::value) }
  }
}
