/*
 * Observes a stream of values for one of two fragments, chosen by the type given at construction.
 * With type 0 it casts the fragment to BetSlipFragment and each value to BetslipSideEffect. It
 * turns ShowDialog into a Compose dialog with a bet builder booster message and ShowToast into a
 * toast shown only in the foreground, and it ignores any other effect. With any other type it
 * casts to LiveEventFragment and ViewState, attaches a loading-time reporter for the live event
 * screen and applies the state on the root view's queue. A type that does not match the fragment,
 * or a value of the wrong class, throws ClassCastException at the first emission.
 */
package gr.valdelor.sportsbook.fragments

import androidx.lifecycle.Observer
import com.betano.sportsbook.R
import com.selrinix.performance.Constants
import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogButtonData
import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogData
import com.selrinix.ui.utils.UiText
import arch.states.ViewState
import common.helpers.extensions.addGlobalLayoutListener
import common.performance.LoadingTimeReporter
import gr.valdelor.sportsbook.betslip.ui.state.BetslipSideEffect
import gr.valdelor.sportsbook.betting.ui.dialog.ComposeDialogHelper

class FragmentStateObserver3(
    private val fragment: BaseFragment,
    private val type: Int,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (type) {
            0 -> {
                val fragment = fragment as BetSlipFragment
                val eventEffect = value as BetslipSideEffect
                when (eventEffect) {
                    is BetslipSideEffect.ShowDialog -> {
                        // The context is null while the fragment is detached, and the effect is
                        // then dropped. The format arguments fill the message resource's
                        // placeholders by position: boostPercentage, then min odds and total odds
                        // formatted with the fragment's odds formatter, then boostPercentage
                        // again.
                        fragment.context?.let { context ->

                            val betBuilderBoosterIsTermsConditionsAvailableMessage =
                                context.getString(
                                    eventEffect.config.betBuilderBoosterInformMessage,
                                    eventEffect.config.boostPercentage,
                                    eventEffect.config.getFormattedMinOdds(fragment.oddsFormatter),
                                    eventEffect.config.getFormattedTotalOdds(fragment.oddsFormatter),
                                    eventEffect.config.boostPercentage,
                                )
                            val optionalText =
                                context.getString(eventEffect.config.termsAndConditionsOptionalText)

                            // Both buttons are declared without values, and each branch below
                            // assigns both exactly once. With a terms URL, the primary button
                            // opens the terms through the fragment and the secondary one only
                            // closes the dialog. Without one, the dialog has a single OK button
                            // and secondaryAction is null.
                            val positiveButton: BettingDialogButtonData
                            val negativeButton: BettingDialogButtonData?

                            if (eventEffect.config.hasTermsUrl) {
                                positiveButton = BettingDialogButtonData(
                                    text = UiText.DynamicText(optionalText),
                                    onClick = {
                                        fragment.onTermsConditionsClick(
                                            eventEffect.config,
                                        )
                                    },
                                )
                                negativeButton = BettingDialogButtonData(
                                    text = UiText.ResourceText(R.string.generic___cancel),
                                    onClick = {},
                                )
                            } else {
                                positiveButton = BettingDialogButtonData(
                                    text = UiText.ResourceText(R.string.generic___ok_caps),
                                    onClick = {},
                                )
                                negativeButton = null
                            }

                            // The message is the text already formatted above, passed as dynamic
                            // text rather than as a resource id.
                            ComposeDialogHelper.showDialog(
                                context,
                                dialogData = BettingDialogData(
                                    message = UiText.DynamicText(
                                        betBuilderBoosterIsTermsConditionsAvailableMessage
                                    ),
                                    primaryAction = positiveButton,
                                    secondaryAction = negativeButton,
                                ),
                            )
                        }
                    }

                    is BetslipSideEffect.ShowToast -> {
                        // messageKey is resolved to a string here, and a detached fragment drops
                        // the toast.
                        fragment.context?.let { context ->
                            fragment.toaster.showIfForeground(context.getString(eventEffect.messageKey))
                        }
                    }

                    else -> {}
                }
            }

            else -> {
                val fragment = fragment as LiveEventFragment
                val viewState = value as ViewState<*>
                // view is null before the view is created or after it is destroyed, and the state
                // is then discarded.
                fragment.view?.let { rootView ->
                    val performanceListener = LoadingTimeReporter(
                        fragment.performanceManager,
                        Constants.Screen.LIVE_EVENT,
                        null,
                    )
                    // The reporter is registered before setUiState runs, so the layout passes
                    // caused by the new state reach it. A new listener is added for each emitted
                    // state.
                    rootView.addGlobalLayoutListener(performanceListener)
                    // Posting defers the state update to the view's message queue, so it runs
                    // after this observer callback returns.
                    rootView.post {
                        fragment.setUiState(viewState)
                    }
                }
            }
        }
    }
}
