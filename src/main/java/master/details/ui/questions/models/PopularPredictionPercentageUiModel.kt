/*
 * Popular-prediction percentage; text shows a dash placeholder by default while percentage stays
 * null.
 */
package master.details.ui.questions.models

data class PopularPredictionPercentageUiModel(
    val text: String = "— %",
    val percentage: Float? = null,
)
