/*
 * Holds the about-us footer entries built by the footer use case.
 */
package gr.valdelor.sportsbook.preeventpage.footer

data class AboutUsUiModel(
    val items: ArrayList<AboutUsItemUiModel>,
)
