/*
 * Turns each BetslipAction emitted by the bet slip into work on the host BetSlipFragment, such as
 * navigation, bottom sheets and dialogs, footer and slip refreshes, closing, and bonus token
 * selection. The only state it holds is the fragment reference, and every branch reads or changes
 * state through it. A null action, or any action without a branch here, does nothing. The acca
 * bonus branch is the largest: it builds a localized terms message and a dialog whose buttons
 * depend on whether a terms URL is present.
 */
package gr.valdelor.sportsbook.fragments

import android.os.Bundle
import androidx.lifecycle.Observer
import betslipanalytics.BetslipAnalyticsUtils
import com.betano.sportsbook.R
import common.helpers.analytics.betslip.BetslipEvent
import gr.valdelor.sportsbook.betslip.model.BetslipAction
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetMessageFragment
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetText
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsBottomSheetFragment
import gr.valdelor.sportsbook.betting.ui.dialog.ComposeDialogHelper
import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogButtonData
import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogData
import com.selrinix.ui.utils.UiText

class BetSlipStateObserver(private val fragment: BetSlipFragment) : Observer<BetslipAction?> {

    /**
     * Runs once for each emitted action, so a branch may run again if the same action is emitted
     * again.
     */
    override fun onChanged(betslipAction: BetslipAction?) {
        when (betslipAction) {
            is BetslipAction.NavigateToEvent -> {
                // The callback is nullable, so nothing happens when no callback is attached.
                fragment.betslipCallback?.onNavigateToEvent(betslipAction.intent, fragment)
            }
            is BetslipAction.NoOp -> {
                // The pending link is cleared before process is called, so process runs with no
                // pending link.
                fragment.deeplinkHandler.pendingLink = null
                fragment.deeplinkHandler.process()
            }
            is BetslipAction.NavigateToSuperkombiGroupSelectionDialog -> {
                // The groups are copied into an ArrayList because putParcelableArrayList only
                // takes an ArrayList.
                val groups = ArrayList(betslipAction.groups)
                // This local shadows the observer's fragment property, so inside this branch the
                // host has to be reached as this.fragment.
                val fragment =
                    BetSlipGroupChangeBottomSheetDialogFragment()
                fragment.arguments = Bundle().apply {
                    putParcelableArrayList("GROUPS_ARG", groups)
                }
                // The dialog is shown on the host's parent fragment manager with no tag.
                fragment.show(this.fragment.parentFragmentManager, null)
            }
            is BetslipAction.BankerToggledSuccess -> {
                this.fragment.refreshBetslip()
            }
            is BetslipAction.NavigateToAccaBonusInfoDialog -> {
                // When the fragment has no context, the branch returns before tracking analytics
                // or building the dialog.
                val context = fragment.context
                if (context == null) return

                val maxBonusOddsPercentage = betslipAction.data.maxOddsPercentage
                val minSelectionsMessage = betslipAction.data.minOdds
                val minPayout = betslipAction.data.minPayout
                val bonusTokenType = fragment.sessionHelper.bonusTokenType

                // Track analytics
                fragment.sessionHelper.analyticsEngine.onEvent(
                    BetslipAnalyticsUtils.buildBaseAnalyticsTracker("ACCA T&Cs tooltip", null, BetslipEvent()).event
                )

                // One of four strings is chosen by two flags. A visible token type adds its text
                // as the first format argument, and a non-null minPayout adds it before the
                // minimum selections value. For example, a visible token with a null minPayout
                // uses the plain token terms string with the token text, the max percentage and
                // minOdds.
                val message = if (bonusTokenType.isVisibleToUser) {
                    if (minPayout != null) {
                        context.getString(
                            R.string.betslip___acca_bonus_token_max_terms_and_conditions_with_min_payout,
                            context.getString(bonusTokenType.textId),
                            maxBonusOddsPercentage,
                            minPayout,
                            minSelectionsMessage
                        )
                    } else {
                        context.getString(
                            R.string.betslip___acca_bonus_token_max_terms_and_conditions,
                            context.getString(bonusTokenType.textId),
                            maxBonusOddsPercentage,
                            minSelectionsMessage
                        )
                    }
                } else {
                    if (minPayout != null) {
                        context.getString(
                            R.string.betslip___acca_bonus_max_terms_and_conditions_with_min_payout,
                            maxBonusOddsPercentage,
                            minPayout,
                            minSelectionsMessage
                        )
                    } else {
                        context.getString(
                            R.string.betslip___acca_bonus_max_terms_and_conditions,
                            maxBonusOddsPercentage,
                            minSelectionsMessage
                        )
                    }
                }

                // A terms URL decides both the primary button label and whether a cancel button
                // appears.
                val showTerms = betslipAction.data.termsUrl != null

                val primaryActionText = if (showTerms) {
                    context.getString(R.string.mission___terms_and_conditions)
                } else {
                    context.getString(R.string.generic___ok_caps)
                }

                // With a terms URL, the primary button opens it through sessionHelper. Otherwise
                // the button only carries an empty click handler.
                val primaryAction = BettingDialogButtonData(
                    UiText.DynamicText(primaryActionText),
                    onClick = if (showTerms) {
                        {
                            betslipAction.data.termsUrl?.let {
                                fragment.sessionHelper.openUrl(it)
                            }
                        }
                    } else {
                        {}
                    }
                )

                // The cancel button has an empty click handler and is only added next to the terms
                // button. Without terms, the dialog has a single button.
                val secondaryAction = if (showTerms) {
                    BettingDialogButtonData(UiText.ResourceText(R.string.generic___cancel), onClick = {})
                } else {
                    null
                }

                val data = BettingDialogData(
                    message = UiText.DynamicText(message),
                    primaryAction = primaryAction,
                    secondaryAction = secondaryAction
                )

                // The dialog is shown with the context captured earlier in this branch.
                ComposeDialogHelper.showDialog(context, data)
            }
            is BetslipAction.RefreshPlaceButtonState -> {
                this.fragment.updateFooterButton()
            }
            is BetslipAction.CloseBetslip -> {
                // The close animation is skipped when the fragment has no view, because
                // betslipView belongs to the view.
                if (fragment.view != null) {
                    // The holder is animated with false, and a FragmentActionRunnable for the host
                    // fragment is handed to the animation.
                    this.fragment.betslipView.animateHolder(
                        false,
                        FragmentActionRunnable(this.fragment, 0))
                }
            }
            is BetslipAction.CloseBetslipAction -> {
                fragment.betslipCallback?.onClose()
            }
            // NavigateToSettings is matched by equality rather than by type check.
            BetslipAction.NavigateToSettings -> {
                val settingsBottomSheet = BetslipSettingsBottomSheetFragment()
                settingsBottomSheet.show(fragment.parentFragmentManager, settingsBottomSheet.tag)
            }
            is BetslipAction.NavigateToInformativeBottomSheet -> {
                BottomSheetMessageFragment.Launcher.showInformative(
                    fragmentManager = fragment.parentFragmentManager,
                    title = BottomSheetText.Plain(betslipAction.title),
                    message = BottomSheetText.Plain(betslipAction.message)
                )
            }
            is BetslipAction.SelectNoSweat -> {
                // Nothing happens, not even the footer update, unless the bet slip has a view
                // model.
                if (this.fragment.betSlip.betslipViewModel != null) {
                    val state = fragment.betSlip.betslipTabState.currentTabCount
                    // A tab count of 3 or 4 is forced down to 2. isTabSwitching is set before the
                    // new value is written to tabCountState.
                    if (state == 4 || state == 3) {
                        fragment.isTabSwitching = true
                        fragment.betSlip.betslipTabState.tabCountState.value = 2
                    }
                    // The selected token and tab index are read after any tab count change above.
                    val selectedBonusTokenModel = fragment.betSlip.getSelectedBonusTokenModel()
                    val selectedTabIndex = fragment.betSlip.getSelectedTabIndex()
                    // When a token is selected, it is applied, the token list is updated, and a
                    // click event is sent with the tab index, the token type id as text, the
                    // formatted label and whether it is redeemable.
                    if (selectedBonusTokenModel != null) {
                        fragment.applyBonusToken(selectedBonusTokenModel)
                        fragment.updateTokens()
                        fragment.analytics.onEvent(
                            BetslipEvent.BonusTokenEvent.BonusUseTokenClicked
                                .buildBonusEvent(
                                    selectedTabIndex,
                                    selectedBonusTokenModel.type.id.toString(),
                                    fragment.formatTokenLabel(selectedBonusTokenModel),
                                    selectedBonusTokenModel.isRedeemable
                                )
                        )
                    }
                    // The footer button is refreshed whether or not a token was selected.
                    fragment.updateFooterButton()
                }
            }
            is BetslipAction.HandleAcceptCounterOfferResponse -> {
                // The counter offer response goes to the same placement result handling the
                // fragment uses elsewhere.
                fragment.handlePlacementResult(betslipAction.response)
            }
            is BetslipAction.PlaceBetWithOverask -> {
                fragment.showOveraskInfo()
            }

            else -> {}
        }
    }
}
