package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

// Field names double as the JSON keys, so they are exposed through getter functions instead of properties.
data class VirtualArticle(
    private val articleId: String? = null,
    private val articleTitle: String? = null,
) {
    /**
     * A missing or null id or title reads as an empty string, never null.
     */
    fun getArticleId(): String = articleId.orEmpty()
    fun getArticleTitle(): String = articleTitle.orEmpty()
}
