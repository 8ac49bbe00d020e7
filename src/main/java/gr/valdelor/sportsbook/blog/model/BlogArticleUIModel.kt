/*
 * Immutable data class holding one blog article's display fields, with generated equality.
 */
package gr.valdelor.sportsbook.blog.model

data class BlogArticleUIModel(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val hasVideo: Boolean,
    val date: String,
)
