package master.common

import com.selrinix.mvi.CoreViewModel

class MasterCommonViewModel : CoreViewModel<MasterEvent, MasterMviState, MasterEffect>(
    initialState = MasterMviState()
) {
    override suspend fun handleEvent(event: MasterEvent) {
        // PredictionsSubmitted is turned straight into a one-off effect with no state change.
        when (event) {
            is MasterEvent.PredictionsSubmitted -> {
                setEffect { MasterEffect.PredictionsSubmitted }
            }
        }
    }
}
