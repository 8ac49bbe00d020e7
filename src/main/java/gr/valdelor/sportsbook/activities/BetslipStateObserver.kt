/*
 * Turns each betslip effect from the collapsed betslip view model into a one-off UI action on the
 * hosting activity: navigation through the betslip coordinator, a bottom sheet, or a Compose
 * dialog. Placement errors take a two-stage path. A customer-limit message is looked for first
 * and, if found, handed to the shared limits view model and nothing else is shown. Otherwise the
 * errors are mapped to a single placement error, tracked in analytics and handled by subtype.
 * Choices the user makes in sheets and dialogs reach the same view model through listeners built
 * with it, so the observer keeps no state beyond its two constructor properties.
 */
package gr.valdelor.sportsbook.activities

import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.Observer
import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogButtonData
import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogData
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.betslip.model.BetslipAction
import gr.valdelor.sportsbook.betslip.model.BetslipEffect
import gr.valdelor.sportsbook.betslip.model.BetslipPlacementError
import gr.valdelor.sportsbook.betslip.ui.BetslipInsufficientBalanceBottomSheet
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetMessageFragment
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetText
import gr.valdelor.sportsbook.betting.ui.dialog.ComposeDialogHelper
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment
import common.helpers.analytics.betslip.BetslipEvent
import common.views.limits.helpers.LimitsRegistry

/**
 * The activity supplies the fragment manager, navigator, error mapper and analytics, and the view
 * model is handed to listeners so that buttons in sheets and dialogs can send actions back to it.
 */
class BetslipStateObserver(
    val activity: SbActivity,
    val betslipViewModel: CollapsedBetslipViewModel
) : Observer<BetslipEffect> {
    /**
     * Effects without a branch, including any new subtype, fall to the final else and are ignored,
     * so a new effect needs its own branch here to have any visible result.
     */
    override fun onChanged(effect: BetslipEffect) {
        when (effect) {
            is BetslipEffect.OpenBetslip -> {
                // The three flags are passed by position, so their order must match the parameters
                // of openBetslip.
                activity.betslipCoordinator.navigator.openBetslip(
                    effect.isOpenedFromUserAction,
                    effect.shouldExpandAvailableTokens,
                    effect.shouldExpandCooldownMessage,
                )
            }
            is BetslipEffect.ShowQuickDeposit -> {
                val fragment = BetslipQuickDepositFragment()
                val bundle = Bundle()
                // The amount travels in the arguments bundle, which the fragment manager restores
                // if the fragment is recreated.
                bundle.putDouble("ARG_AMOUNT", effect.data.amount)
                fragment.arguments = bundle
                fragment.onDepositListener = BetslipQuickDepositListener(activity, betslipViewModel)
                // The fixed tag names this sheet inside the activity's fragment manager.
                fragment.show(activity.supportFragmentManager, "BetslipQuickDepositFragment")
            }
            is BetslipEffect.ShowMinimumStakeBottomSheet -> {
                // Arguments go in the order title, first button, second button, message, listener,
                // so the buttons read update-stake and cancel; the already formatted minimum stake
                // is substituted into the error string before display.
                BottomSheetMessageFragment.BottomSheetMessageFragmentLauncher.show(
                    activity.supportFragmentManager,
                    BottomSheetText.Res(R.string.betslip___message_min_stake_title),
                    BottomSheetText.Res(R.string.betslip___message_update_stake),
                    BottomSheetText.Res(R.string.generic___cancel_caps),
                    BottomSheetText.Plain(activity.getString(R.string.betslip___minimum_stake_error, effect.minimumStakeFormatted)),
                    BetslipBottomSheetListener(betslipViewModel)
                )
            }
            is BetslipEffect.ShowInsufficientBalanceBottomSheet -> {
                val supportFragmentManager = activity.supportFragmentManager
                // A sheet cannot be committed once the state has been saved
                if (!supportFragmentManager.isStateSaved) {
                    // Unlike the other sheets here, this one is skipped when state is saved, so
                    // the effect is dropped rather than queued for later.
                    val sheet = BetslipInsufficientBalanceBottomSheet()
                    val bundle = Bundle()
                    // The warning type is passed as a parcelable under this argument key.
                    bundle.putParcelable("warning_type", effect.type)
                    sheet.arguments = bundle
                    sheet.show(supportFragmentManager, sheet.tag)
                }
            }
            is BetslipEffect.NavigateToReceipt -> {
                // The placement response is handed to the receipt navigation unchanged.
                activity.betslipCoordinator.navigator.navigateToReceipt(effect.response)
            }
            is BetslipEffect.ShowPlacementErrors -> {
                // Customer-limit messages take priority: when one is found among the errors, only
                // that message is shown, and the early return skips the mapping, the analytics and
                // every dialog below.
                val limitsMessageDto = activity.placementErrorMapper.findCustomerLimitMessage(effect.errors)
                if (limitsMessageDto != null) {
                    // The limits view model is reached through a global registry rather than
                    // through the activity.
                    LimitsRegistry.limitsViewModel.showLimitsMessage(limitsMessageDto)
                    return
                }

                // The raw errors collapse into at most one placement error; a null result shows
                // nothing and tracks nothing.
                val errorDto = activity.placementErrorMapper.toPlacementError(activity, effect.errors)
                errorDto?.let {
                    // Every mapped error is tracked with its message before any handling,
                    // including subtypes that end in the else branch.
                    activity.betslipAnalytics.trackPlacementError(it.message)

                    when (errorDto) {
                        is BetslipPlacementError.CooldownError -> {
                            // No dialog is shown for a cooldown; the error is forwarded to the
                            // view model as an action instead.
                            betslipViewModel.onAction(BetslipAction.CooldownDetected(errorDto))
                        }
                        is BetslipPlacementError.OddsChangedErrorWithInfo -> {
                            // Only the message is set, and every other field keeps the default of
                            // BettingDialogData, the same as for GenericError below.
                            ComposeDialogHelper.showDialog(
                                activity,
                                BettingDialogData(
                                    message = UiText.DynamicText(errorDto.message)
                                )
                            )
                        }
                        is BetslipPlacementError.ExtraDelayError -> {
                            // A Handler built without a Looper binds to the calling thread's
                            // looper, so the delayed action runs on the thread that delivered this
                            // effect, the main thread for LiveData observers.
                            val handler = Handler()
                            val delayedAction = androidx.camera.core.w1(activity, errorDto, 13)
                            // The runnable built from the activity and the error is posted after
                            // the error's own delay; for example, a delayMillis of 2000 runs it
                            // about two seconds after this effect is handled.
                            handler.postDelayed(delayedAction, errorDto.delayMillis)
                        }
                        is BetslipPlacementError.GenericError -> {
                            ComposeDialogHelper.showDialog(
                                activity,
                                BettingDialogData(
                                    message = UiText.DynamicText(errorDto.message)
                                )
                            )
                        }
                        is BetslipPlacementError.ClearBetslipError -> {
                            // The arguments are positional: the message, an unset slot, the clear
                            // button, two more unset slots and false; the single button empties
                            // the betslip through the activity.
                            ComposeDialogHelper.showDialog(
                                activity,
                                BettingDialogData(
                                    UiText.DynamicText(errorDto.message),
                                    null,
                                    BettingDialogButtonData(
                                        text = UiText.ResourceText(R.string.betslip___clear),
                                        onClick = { activity.clearBetslip() },
                                    ),
                                    null,
                                    null,
                                    false,
                                )
                            )
                        }
                        is BetslipPlacementError.MaxStakeError -> {
                            // The update popup is recorded in analytics before the sheet appears.
                            // The max stake fills the message slot as plain text, and the listener
                            // receives the error itself along with the activity and view model.
                            activity.betslipAnalytics.trackEvent(
                                BetslipEvent.UpdatePopupEvent.UpdatePopupDisplayed
                            )
                            BottomSheetMessageFragment.BottomSheetMessageFragmentLauncher.show(
                                activity.supportFragmentManager,
                                BottomSheetText.Res(R.string.betslip___message_max_stake_title),
                                BottomSheetText.Res(R.string.betslip___message_update_stake),
                                BottomSheetText.Res(R.string.generic___cancel_caps),
                                BottomSheetText.Plain(errorDto.maxStake),
                                BetslipErrorBottomSheetListener(
                                    activity,
                                    betslipViewModel,
                                    errorDto
                                )
                            )
                        }
                        is BetslipPlacementError.StakeLimitError -> {
                            val stakeUpdate = errorDto.stakeUpdate
                            // Whether a stake update exists decides the buttons: with one, the
                            // sheet offers update-stake and cancel; without one, it offers only
                            // OK, because the second button slot is null.
                            val hasStakeUpdate = stakeUpdate != null

                            val firstButtonData = if (hasStakeUpdate) {
                                BottomSheetText.Res(R.string.betslip___message_update_stake)
                            } else {
                                BottomSheetText.Res(R.string.generic___ok_caps)
                            }

                            val secondButtonData = if (hasStakeUpdate) {
                                BottomSheetText.Res(R.string.generic___cancel_caps)
                            } else {
                                null
                            }

                            // The title and message come from the error as plain text, and the
                            // listener is built from the stake update, which may be null, and the
                            // view model.
                            BottomSheetMessageFragment.BottomSheetMessageFragmentLauncher.show(
                                activity.supportFragmentManager,
                                BottomSheetText.Plain(errorDto.title),
                                firstButtonData,
                                secondButtonData,
                                BottomSheetText.Plain(errorDto.message),
                                androidx.javascriptengine.k(stakeUpdate, betslipViewModel)
                            )
                        }
                        is BetslipPlacementError.MyAccountRedirectionError -> {
                            // The primary button starts the account flow with this error, and
                            // cancel runs an empty handler.
                            ComposeDialogHelper.showDialog(
                                activity,
                                BettingDialogData(
                                    message = UiText.DynamicText(errorDto.message),
                                    primaryAction = BettingDialogButtonData(UiText.ResourceText(R.string.betslip___go_to_my_account), { activity.navigateToMyAccountMigrationFlow(errorDto) }),
                                    secondaryAction = BettingDialogButtonData(UiText.ResourceText(R.string.generic___cancel), {}),
                                )
                            )
                        }
                        else -> Unit
                    }
                }
            }
            is BetslipEffect.NavigateToLogin -> {
                activity.navigateToLogin()
            }
            is BetslipEffect.ShowBetBuilderBoosterDialog -> {
                val config = effect.config
                // The format string takes four arguments, and boostPercentage fills both the first
                // and the fourth; the minimum and total odds are formatted with the activity's
                // odds formatter.
                val betBuilderText = activity.getString(
                    config.betBuilderBoosterInformMessage,
                    config.boostPercentage,
                    config.getFormattedMinOdds(activity.oddsFormatter),
                    config.getFormattedTotalOdds(activity.oddsFormatter),
                    config.boostPercentage,
                )

                // With a terms link the dialog shows the terms action plus cancel; without one it
                // shows a single OK button and no secondary action.
                ComposeDialogHelper.showDialog(
                    activity,
                    BettingDialogData(
                        message = UiText.DynamicText(betBuilderText),
                        primaryAction = when (config.hasTermsUrl) {
                            true -> {
                                // The label comes from a string resource held in the config, and
                                // the action is invoked with the activity as its argument.
                                BettingDialogButtonData(UiText.DynamicText(activity.getString(config.termsAndConditionsOptionalText))) { config.termsAndConditionsOptionalAction.invoke(activity) }
                            }
                            false -> {
                                BettingDialogButtonData(UiText.ResourceText(R.string.generic___ok_caps), {})
                            }
                        },
                        secondaryAction = when (config.hasTermsUrl) {
                            true -> {
                                BettingDialogButtonData(UiText.ResourceText(R.string.generic___cancel), {})
                            }
                            false -> null
                        },
                    )
                )
            }
            is BetslipEffect.ShowInformativeBottomSheet -> {
                // Informative sheets take only a title and a message, both given as plain text
                // that the effect has already resolved.
                BottomSheetMessageFragment.BottomSheetMessageFragmentLauncher.showInformative(
                    activity.supportFragmentManager,
                    BottomSheetText.Plain(effect.title),
                    BottomSheetText.Plain(effect.message)
                )
            }
            else -> Unit
        }
    }
}
