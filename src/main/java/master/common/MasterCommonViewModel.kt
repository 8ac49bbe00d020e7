package master.common

import com.selrinix.mvi.CoreViewModel

class MasterCommonViewModel : CoreViewModel<MasterEvent, MasterEmptyMarker, MasterAction>(
    initialState = MasterEmptyMarker()
) {
    /** Called by the details screen once its predictions are sent. */
    fun onPredictionsSubmitted() = onEvent(MasterEvent.PredictionsSubmitted.instance)

    override suspend fun handleEvent(event: MasterEvent) {
        // PredictionsSubmitted is turned straight into a one-off effect with no state change: the home
        // screen refreshes.
        when (event) {
            is MasterEvent.PredictionsSubmitted -> {
                setEffect { MasterAction.RefreshHomeScreen.instance }
            }
        }
    }
}
