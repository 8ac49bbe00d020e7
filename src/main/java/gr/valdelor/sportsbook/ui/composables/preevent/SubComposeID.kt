/*
 * Subcompose slot keys: a sizing pass, the real tabs, and the indicator.
 */
package gr.valdelor.sportsbook.ui.composables.preevent

enum class SubComposeID { PRE_CALCULATE_ITEM, ITEM, INDICATOR }
