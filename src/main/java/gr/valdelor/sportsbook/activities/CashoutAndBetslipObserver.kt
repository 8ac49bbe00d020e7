/*
 * Reacts to LiveData changes for three hosts picked by kind: cashout results on an SbActivity,
 * save state on a BetSlipFragment and bet builder state on a MultibetFragment. Target and value
 * are cast without checks, so kind must match both the host and the type of data it observes. The
 * cashout branch closes any progress dialog and shows a success or error dialog with an analytics
 * event. For handled accepted or cancelled results, it also clears the stored cashout params. The
 * other two branches only update views.
 */
package gr.valdelor.sportsbook.activities

import com.betano.sportsbook.R
import com.selrinix.logging.Logger
import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogButtonData
import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogData
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.primitives.hasLength
import common.helpers.CurrencyFormatter
import common.helpers.analytics.betslip.BettingActivityEvent
import common.geo.sentinel.DelegatingAction
import gr.valdelor.sportsbook.betting.ui.dialog.ComposeDialogHelper
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.fragments.MultibetFragment
import gr.valdelor.sportsbook.helpers.BetBuilderState
import gr.valdelor.sportsbook.helpers.SaveBetslipState
import gr.valdelor.sportsbook.models.MultibetDto
import gr.valdelor.sportsbook.myBets.models.CashoutStatus
import gr.valdelor.sportsbook.myBets.models.CashoutStatusType
import androidx.lifecycle.Observer

/**
 * target is the activity or fragment being updated. kind selects the branch: 0 for cashout, 1 for
 * the bet slip and any other value for multibet.
 */
class CashoutAndBetslipObserver(val target: Any, val kind: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as SbActivity
                val cashoutStatus = value as CashoutStatus
                // Nothing runs while the activity is not visible. A result that arrives then shows
                // no dialog and leaves the stored params in place.
                if (activity.isActivityVisible) {
                    val dialog = activity.progressDialog
                    // A progress dialog is only cancelled if it is still showing, and this happens
                    // before any result dialog opens.
                    if (dialog != null && dialog.isShowing) {
                        dialog.cancel()
                    }
                    val type = cashoutStatus.type
                    val message = cashoutStatus.message
                    val amount = cashoutStatus.amount
                    val errors = cashoutStatus.errors
                    val status = cashoutStatus.status
                    // A null status is treated as a connectivity failure. The generic text is
                    // shown under the type's error title and reported, but the stored params are
                    // not removed.
                    if (status == null) {
                        val errorText = activity.getString(R.string.generic___error_connectivity)
                        ComposeDialogHelper.show(
                            activity,
                            BettingDialogData(
                                UiText.DynamicString(errorText),
                                UiText.StringResource(type.errorText),
                            ),
                        )
                        activity.analyticsEngine.onEvent(
                            BettingActivityEvent().also {
                                it.properties.putString("event_action", "Cashed out - Error")
                                it.properties.putString("event_label", errorText)
                            },
                        )
                    } else {
                        when (status) {
                            // An accepted result with no amount does nothing here, and the stored
                            // params are kept.
                            CashoutStatusType.ACCEPTED -> if (amount != null) {
                                // The server message is used when it has length; otherwise the
                                // type's own success string is used.
                                val successMessage = if (!hasLength(message)) {
                                    activity.getString(type.successMessage)
                                } else {
                                    message
                                }
                                // For example, a message "Cashed out" with an amount the formatter
                                // renders as 10.00 gives "Cashed out <b>10.00</b>".
                                val text = "$successMessage <b>${CurrencyFormatter.formatAmount(amount)}</b>"
                                ComposeDialogHelper.show(
                                    activity,
                                    BettingDialogData(
                                        UiText.DynamicString(text),
                                        UiText.StringResource(type.successText),
                                        BettingDialogButtonData(
                                            UiText.StringResource(R.string.generic___ok_caps),
                                            DelegatingAction(activity, 8),
                                        ),
                                        null,
                                        SbActivityAction(activity, 1),
                                    ),
                                )
                                // The stored cashout params are cleared only on this success path
                                // and at the end of the cancelled path.
                                activity.paramsStore.remove("CASHOUT_STATUS_PARAMS")
                                activity.analyticsEngine.onEvent(
                                    BettingActivityEvent().also {
                                        it.properties.putString("event_action", "Cashed out")
                                        // The value sent is the amount times 100 converted with
                                        // toString; with a Double amount of 2.5 this sends
                                        // "250.0".
                                        it.properties.putString("value", (amount * 100).toString())
                                    },
                                )
                            }

                            CashoutStatusType.CANCELLED -> {
                                Logger.debug("Cashout error status size:${errors?.size}")
                                // Error messages are joined with no separator, so "A" and "B"
                                // become "AB". A null or empty list falls back to the generic
                                // connectivity text.
                                if (errors != null && errors.isNotEmpty()) {
                                    var errorText = ""
                                    for (error in errors) {
                                        Logger.debug("Cashout error:" + error.errorMessage)
                                        errorText += error.errorMessage
                                    }
                                    ComposeDialogHelper.show(
                                        activity,
                                        BettingDialogData(
                                            UiText.DynamicString(errorText),
                                            UiText.StringResource(type.errorText),
                                        ),
                                    )
                                    activity.analyticsEngine.onEvent(
                                        BettingActivityEvent().also {
                                            it.properties.putString("event_action", "Cashed out - Error")
                                            it.properties.putString("event_label", errorText)
                                        },
                                    )
                                } else {
                                    Logger.debug("No Cashout error")
                                    val errorText = activity.getString(R.string.generic___error_connectivity)
                                    ComposeDialogHelper.show(
                                        activity,
                                        BettingDialogData(
                                            UiText.DynamicString(errorText),
                                            UiText.StringResource(type.errorText),
                                        ),
                                    )
                                    activity.analyticsEngine.onEvent(
                                        BettingActivityEvent().also {
                                            it.properties.putString("event_action", "Cashed out - Error")
                                            it.properties.putString("event_label", errorText)
                                        },
                                    )
                                }
                                activity.paramsStore.remove("CASHOUT_STATUS_PARAMS")
                            }

                            else -> {}
                        }
                    }
                }
            }

            1 -> {
                val fragment = target as BetSlipFragment
                val state = value as SaveBetslipState
                // Saved-bet navigation is enabled only when at least one bet is saved, so a count
                // of 0 disables it. The saved flag follows state.isSaved.
                fragment.betslipView.getFooterView().setIsSaveNavigationEnabled(state.savedBetsCount > 0)
                fragment.betslipView.getFooterView().setIsSaved(state.isSaved)
            }

            else -> {
                val fragment = target as MultibetFragment
                val state = value as BetBuilderState
                // When data is present and an adapter is attached, a fragment that is not
                // dismissing rebinds its multibet. A dismissing fragment with a height listener
                // instead clears the list and reports its height.
                if (state.data != null) {
                    val recyclerView = fragment.binding.recyclerView
                    if (recyclerView != null && recyclerView.adapter != null) {
                        if (!fragment.isDismissing) {
                            fragment.multibetAdapter!!.setMultibet(fragment.multibet)
                        } else if (fragment.heightListener != null) {
                            // The selection count is read before multibet is cleared, and the
                            // removal covers positions from 0 up to that count. For example, with
                            // 3 selections, items 0, 1 and 2 are reported removed.
                            val dto: MultibetDto? = fragment.multibet
                            if (dto != null && fragment.multibetAdapter != null) {
                                val numberOfSelections = dto.numberOfSelections
                                fragment.multibet = null
                                fragment.multibetAdapter!!.notifyItemRangeRemoved(0, numberOfSelections)
                            }
                            // The listener gets contentHeight when the fragment is open and 0
                            // otherwise. This call happens even when there was no multibet to
                            // remove.
                            fragment.heightListener!!.onHeightChanged(
                                if (fragment.isOpen) fragment.contentHeight else 0.0f,
                            )
                        }
                    }
                }
                // With no data, an attached adapter is rebound to whatever multibet the fragment
                // holds, which may be null.
                if (state.data == null) {
                    val recyclerView = fragment.binding.recyclerView
                    if (recyclerView != null && recyclerView.adapter != null) {
                        fragment.multibetAdapter!!.setMultibet(fragment.multibet)
                    }
                }
            }
        }
    }
}
