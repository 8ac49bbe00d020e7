/*
 * Acts as the effect consumer for the details screen, turning each effect into a call on one
 * injected callback. The replace-selections confirmation is the only effect that shows UI itself,
 * a bottom sheet on the given fragment manager. Because the class implements the function type, an
 * instance can be passed wherever an effect lambda is expected.
 */
package master.details.ui.navigation

import master.details.ui.MasterDetailsEffect

class MasterV2DetailsEffectHandler(
    private val onBack: renlaFen.presentation.screens.DeferredAction,
    private val onLink: common.multiplefactorauth.twofactorauth.TwoFactorAuthActionLambda,
    private val onLaunch: (master.common.models.MasterV2LaunchParcel) -> Unit,
    private val onClose: () -> Unit,
    private val onCancel: () -> Unit,
    private val fragmentManager: androidx.fragment.app.FragmentManager,
    private val onExistingSelections: () -> Unit
) : (MasterDetailsEffect) -> Unit {
    override fun invoke(effect: MasterDetailsEffect) {
        // Each branch forwards to one callback. NavigateToRegister runs onClose and
        // PredictionsSubmitted runs onCancel, so the caller's wiring decides what those names
        // mean.
        when (effect) {
            is MasterDetailsEffect.NavigateBack -> onBack()
            is MasterDetailsEffect.NavigateToWinners -> onLink(
                effect.id
            )
            is MasterDetailsEffect.NavigateToLogin -> onLaunch(effect.parcel)
            is MasterDetailsEffect.NavigateToRegister -> onClose()
            is MasterDetailsEffect.PredictionsSubmitted -> onCancel()
            // Matched by equality rather than by type, so this effect is a single value with no
            // payload.
            MasterDetailsEffect.ShowAddToBetslipReplaceConfirmation -> {
                // Title, button labels and message are all string resources; onExistingSelections
                // reaches the sheet only wrapped in BottomSheetCallbackAdapter.
                gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetMessageFragment.BottomSheetMessageFragmentLauncher.show(
                    fragmentManager = fragmentManager,
                    title = gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetText.Res(com.betano.sportsbook.R.string.betslip___message_existing_selections_title),
                    primaryButtonText = gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetText.Res(com.betano.sportsbook.R.string.betslip___message_existing_selections_replace),
                    secondaryButtonText = gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetText.Res(com.betano.sportsbook.R.string.cancel),
                    message = gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetText.Res(com.betano.sportsbook.R.string.bets___rebet_not_empty_betslip_message),
                    listener = casino.widgets.game_offers_entry_point.BottomSheetCallbackAdapter(
                        onExistingSelections
                    )
                )
            }
        }
    }
}
