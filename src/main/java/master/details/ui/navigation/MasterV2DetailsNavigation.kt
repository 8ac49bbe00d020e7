/*
 * Adds the details destination to a navigation graph. It obtains the view model, collects its
 * state with lifecycle awareness, and hands the effect channel to the effect-collecting screen,
 * while the content composable renders the state and sends events back. The back action from the
 * content calls onClose, whereas a NavigateBack effect runs validateInput.
 */
package master.details.ui.navigation

import renlaFen.presentation.screens.DeferredAction
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import common.multiplefactorauth.twofactorauth.TwoFactorAuthActionLambda
import kotlinx.coroutines.flow.receiveAsFlow
import master.common.MasterCommonViewModel
import master.common.models.MasterV2LaunchParcel
import master.details.ui.MasterDetailsContent
import master.details.ui.MasterV2DetailsViewModel

/**
 * Registers the MasterV2 details destination, wiring its view model to the effect handler and the UI.
 */
internal fun NavGraphBuilder.masterV2DetailsScreen(
    validateInput: DeferredAction,
    onLink: TwoFactorAuthActionLambda,
    onLaunch: (MasterV2LaunchParcel) -> Unit,
    onClose: () -> Unit,
    masterCommonViewModel: MasterCommonViewModel,
) {
    composable(MasterV2DetailsScreeNavArgs.MASTER_DETAILS_ROUTE, MasterV2DetailsScreeNavArgs.NAV_DEPS) {
        // With navigation compose, hiltViewModel scopes the instance to this destination's back
        // stack entry, so it survives recomposition and configuration changes.
        val viewModel: MasterV2DetailsViewModel = hiltViewModel()
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        // receiveAsFlow hands each effect to a single collector, so an effect is handled once even
        // if the flow object is recreated on recomposition.
        val effects = viewModel.effectChannel.receiveAsFlow()
        // onCancel tells the shared common view model that predictions were submitted.
        // onExistingSelections asks this screen's view model to swap the existing selections for
        // the pending ones.
        MasterV2DetailsScreen(
            flow = effects,
            onBack = validateInput,
            onLink = onLink,
            onLaunch = onLaunch,
            onClose = onClose,
            onCancel = { masterCommonViewModel.onPredictionsSubmitted() },
            onExistingSelections = { viewModel.consumeExistingSelectionsAndReplaceWithPending() },
        )
        // Renders after the effect collector in the same destination. Events go straight to the
        // view model's onEvent.
        MasterDetailsContent(
            state = state,
            onEvent = viewModel::onEvent,
            onBack = onClose,
        )
    }
}
