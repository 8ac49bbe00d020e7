/*
 * Pairs a text with a list of format arguments; both default empty.
 */
package com.selrinix.rewards.common.models

data class FormattedString(
  val text: String = "",
  val formatArgs: List<String> = listOf()
) {
  override fun toString(): String {
    return "FormattedString(text=$text, formatArgs=$formatArgs)"
  }
}
