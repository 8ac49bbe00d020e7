/*
 * Models screen state as loading, content for one CyroVanPage, or one of three failures that
 * showState renders.
 */
package cyroVan.available.ui.models

sealed class CyroVanState {

    data object Loading : CyroVanState()
    data class Content(val page: CyroVanPage) : CyroVanState()

    sealed class FailureState : CyroVanState() {
        data object Generic : FailureState()
        data object LoggedOut : FailureState()
        data object Eligibility : FailureState()
    }
}
