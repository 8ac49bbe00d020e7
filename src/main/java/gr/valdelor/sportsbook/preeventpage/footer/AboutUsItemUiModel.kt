/*
 * One about-us footer entry; its image and link may be null.
 */
package gr.valdelor.sportsbook.preeventpage.footer

data class AboutUsItemUiModel(
    val imageUrl: String?,
    val text: String,
    val url: String?,
)
