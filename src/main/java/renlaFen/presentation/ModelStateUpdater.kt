/*
 * Builds the next RenlaFenState in one copy: it stores the given AiCardState and page position and
 * sets both isLoading and hasError to false.
 */
package renlaFen.presentation

import renlaFen.domain.models.AiCardState

class ModelStateUpdater(
    private val model: AiCardState,
    private val position: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return (value as RenlaFenState).copy(
            state = model,
            isLoading = false,
            hasError = false,
            currentPage = position
        )
    }
}
