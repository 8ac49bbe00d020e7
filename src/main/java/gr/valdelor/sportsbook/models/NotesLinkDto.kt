/*
 * Exposes a nullable link title and URL through read-only getters.
 */
package gr.valdelor.sportsbook.models

data class NotesLinkDto(
    private val t: String? = null,
    private val u: String? = null
) {
    val linkTitle: String?
        get() = t

    val linkUrl: String?
        get() = u
}
