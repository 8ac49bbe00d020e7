/*
 * Turns use-case states into the Star Arena entry point: a success with an enabled model publishes
 * the mapped UI model, a disabled model or an error clears it to null, and any other state leaves
 * it untouched.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.domain.UseCaseState
import com.selrinix.sportsbook.stararena.model.StarArenaDetailsModel
import com.selrinix.sportsbook.stararena.presentation.model.StarArenaUiModel
import kotlinx.coroutines.flow.FlowCollector

internal class StarArenaEntryPointCollector(
    private val viewModel: PreEventViewModel
) : FlowCollector<UseCaseState<*>> {

    override suspend fun emit(value: UseCaseState<*>) {
        when(value) {
            is UseCaseState.Success<*> -> {
                // Success data must be a StarArenaDetailsModel; the cast throws otherwise.
                val data = (value.data as StarArenaDetailsModel)
                viewModel._starArenaEntryPoint.value = if (data.isEnabled) {
                    viewModel.starArenaMapper.mapToStarArenaDetailsUiModel(data)
                } else null
            }
            is UseCaseState.Error -> {
                viewModel._starArenaEntryPoint.value = null
            }
            else -> {}
        }
    }
}
