package casino.viewModels

import com.selrinix.casino.ui.uimodels.GameInfo
import com.selrinix.utils.Result2
import kotlinx.coroutines.flow.FlowCollector

// Turns each incoming result into a view state and passes it downstream.
class ProduceStateCollector<T>(
    private val downstream: FlowCollector<CasinoGameInfoViewModel.State2>,
    private val model: CasinoGameInfoViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: every value must be a Result2 of GameInfo, otherwise produceState or
        // this cast fails at runtime.
        downstream.emit(value = model.produceState(value as Result2<GameInfo>))
    }
}
