/*
 * Wraps a single nullable rules HTML string, which is passed through with no empty default.
 */
package gr.valdelor.sportsbook.models

data class MissionDetailsRulesModel(
    val rulesHtml: String?
)
