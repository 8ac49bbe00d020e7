package gr.valdelor.sportsbook.betcopilot.ui.model

/**
 * Represents an external or internal article link ui model.
 */
data class ArticleUi(
    val id: String,
    val url: String,
    val title: String?
) {
    /**
     * Computed once at construction; any url starting with "http", including "https", counts as an
     * HTTP link.
     */
    val isHttpUrl: Boolean = url.startsWith("http")
}
