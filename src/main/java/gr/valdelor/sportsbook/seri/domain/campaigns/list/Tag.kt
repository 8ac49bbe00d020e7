/*
 * Names a tag with its colour string, which defaults to "#000".
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

data class Tag(
    val color: String = "#000",
    val name: String = ""
)
