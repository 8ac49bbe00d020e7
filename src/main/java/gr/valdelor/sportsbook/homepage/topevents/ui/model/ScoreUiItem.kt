/*
 * Score text paired with the EmphasisColor used to show it.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.model

data class ScoreUiItem(
    val text: String,
    val color: EmphasisColor
)
