/*
 * Presentation states for accas: four states with no data, plus Success, which holds the list of
 * acca UI models.
 */
package gr.valdelor.sportsbook.acca.presentation.model

sealed interface AccaState {

    data object Initial : AccaState
    data object Loading : AccaState
    data object Error : AccaState
    data object FeatureDisabled : AccaState
    data class Success(
        val accas: ArrayList<AccaUIModel>,
    ) : AccaState
}
