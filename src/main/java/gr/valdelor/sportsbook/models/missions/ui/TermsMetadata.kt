/*
 * Holds optional data a terms styler may use, currently just a URL.
 */
package gr.valdelor.sportsbook.models.missions.ui

data class TermsMetadata(val url: String? = null)
