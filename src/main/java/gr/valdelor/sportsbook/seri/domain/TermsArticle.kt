/*
 * Title and body pair for a terms article, both defaulting to empty strings.
 */
package gr.valdelor.sportsbook.seri.domain

data class TermsArticle(val title : String = "", val body: String = "")
