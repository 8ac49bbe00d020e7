/*
 * Handles observer callbacks for three screens, with kind choosing how target and the emitted
 * value are cast: 0 treats the value as a limits list for an SbActivity, 1 as a BetBuilderState
 * for a BetSlipFragment, and any other number as a DialogState for a LiveEventFragment. The
 * observer keeps no state of its own; each branch reads and changes fields held by its target. The
 * last branch drives the loading dialog and, on Visible, the chat entry path: tracking, a terms
 * check against customer ids stored under ASKED_FOR_CHAT_TNC, then showChat. A kind that does not
 * match the target's real type fails at the cast with ClassCastException.
 */
package gr.valdelor.sportsbook.activities

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.betano.sportsbook.R
import com.selrinix.android_utils.primitives.fromHtml
import com.selrinix.sportsbook.betslip.model.BetslipLegCounter
import com.selrinix.ui.dialog.DialogState
import com.selrinix.utils.primitives.hasLength
import common.enums.wrapContextWithTheme
import common.fragments.ChatDialogFragment
import common.helpers.AppUtils
import common.helpers.SessionState2
import common.helpers.dialogs.ActivityRunClickListener
import common.helpers.dialogs.CancelRunListener
import common.helpers.dialogs.MultiActionClickListener
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.services.responsible_gaming.limits.ui.LimitsAboveThresholdContainer
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.helpers.BetBuilderState

class StateChangeObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as SbActivity
                @Suppress("UNCHECKED_CAST")
                val limits = value as List<Nothing>?
                val container = activity.findViewById<LimitsAboveThresholdContainer>(R.id.limits_above_threshold_container)

                // Without the container in the layout the update is skipped; a null or empty list
                // hides it and any non-empty list shows it with the activity's two callbacks.
                container?.let {
                    if (!limits.isNullOrEmpty()) {
                        it.showLimits(
                            limits,
                            activity.limitsPrimaryCallback(),
                            activity.limitsSecondaryCallback()
                        )
                        it.makeVisible()
                    } else {
                        it.makeGone()
                    }
                }
            }

            1 -> {
                val fragment = target as BetSlipFragment
                val state = value as BetBuilderState

                // A null view model means the bet builder state carries nothing to show, so only
                // the counter offer state is reset.
                if (state.viewModel != null) {
                    fragment.betslipViewModel = state.viewModel
                    // Setting isFullBetslip before starting polling means later emissions skip
                    // this block, so full polling is enabled once per fragment state and only
                    // while it is resumed.
                    if (fragment.isResumed && !fragment.betSlip.isFullBetslip) {
                        fragment.betSlip.isFullBetslip = true
                        fragment.betSlip.loadingFlow.value = true
                        fragment.betSlip.betslipUpdatesHelper.enableFullPolling(fragment.betSlip)
                    }

                    fragment.betslipView.betslipScreen.selectTab(
                        fragment.betSlip.betslipTabState.getTabIndex(fragment.betslipViewModel)
                    )

                    fragment.showErrorsIfAny()
                    fragment.updateFooterButton()
                    fragment.updateTokens()

                    // The leg limit comes from configuration when both configuration and its
                    // betslip section exist, otherwise 13 is used.
                    val maxLegs = if (fragment.configurationHelper.configuration != null &&
                        fragment.configurationHelper.configuration.betslipConfiguration != null
                    ) {
                        fragment.configurationHelper.configuration.betslipConfiguration.maximumLegsNumber
                    } else {
                        13
                    }

                    // Pairs the current selection count with the limit, e.g. five selected ids
                    // under the fallback gives a counter of 5 against 13.
                    val counter = BetslipLegCounter(
                        fragment.betSlip.selectedIdsByKey.size,
                        maxLegs
                    )

                    fragment.betslipView.betslipScreen.setLegCounter(counter)
                } else {
                    fragment.counterOfferState.reset()
                }
            }

            else -> {
                val fragment = target as LiveEventFragment
                val dialogState = value as DialogState

                // With no loading dialog, every dialog state is ignored, including the chat flow
                // under Visible.
                fragment.loadingDialog?.let { dialog ->
                    when (dialogState) {
                        is DialogState.Loading -> {
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.show()
                            // The 80 by 80 dp size is applied after show() so it sets the layout
                            // of the window being displayed.
                            dialog.window?.setLayout(
                                AppUtils.dpToPx(80),
                                AppUtils.dpToPx(80)
                            )
                        }

                        is DialogState.Hidden -> {
                            dialog.dismiss()
                        }

                        is DialogState.Visible -> {
                            // Visible means loading finished, so the spinner is dismissed before
                            // deciding whether to open chat; the returns below end the whole
                            // callback.
                            dialog.dismiss()

                            val user = fragment.userHelper.user ?: return
                            val customerId = user.customerId.toString()
                            if (!customerId.hasLength()) return

                            val eventData = fragment.eventData
                            if (eventData != null) {
                                fragment.chatViewModel.trackOpenChat(
                                    eventData.sportId,
                                    eventData.eventName,
                                    customerId
                                )
                            }

                            // An already visible chat dialog stops the flow, so repeated Visible
                            // emissions do not stack a second chat.
                            val chatDialog = fragment.chatDialogRef?.get() as ChatDialogFragment?
                            if (chatDialog?.isVisible == true) return

                            // The flag is computed only while null, from whether this customer id
                            // is missing from the stored set; once set, the store is not read
                            // again here. Example: stored {"42"} and customer "42" gives false, so
                            // chat opens directly.
                            if (SessionState2.isSessionEnded == null) {
                                val acceptedUsers = fragment.themeHelper.dataStoreHelper
                                    .getStringSet("ASKED_FOR_CHAT_TNC", HashSet<String>())

                                SessionState2.isSessionEnded = !acceptedUsers.contains(customerId)
                            }

                            if (SessionState2.isSessionEnded == true) {
                                // If the view is not ready, or the activity below is null, nothing
                                // is shown for this emission.
                                if (fragment.isViewReady()) {
                                    val context = fragment.activity

                                    // Accepting rereads the stored set, adds this customer and
                                    // writes a new set back; both answers end in showChat, so
                                    // declining still opens chat but leaves the id unstored.
                                    val onAccept = { accepted: Boolean ->
                                        if (accepted) {
                                            val chatAcceptedUsers = fragment.themeHelper.dataStoreHelper
                                                .getStringSet("ASKED_FOR_CHAT_TNC", HashSet<String>())
                                                .toMutableSet()

                                            chatAcceptedUsers.add(customerId)

                                            fragment.themeHelper.dataStoreHelper.putStringSet(
                                                "ASKED_FOR_CHAT_TNC",
                                                HashSet(chatAcceptedUsers)
                                            )
                                        }

                                        fragment.showChat()
                                    }

                                    // Both callbacks route through onAccept; the negative one also
                                    // serves as the cancel listener.
                                    val positiveCallback = { onAccept(true) }
                                    val negativeCallback = { onAccept(false) }

                                    context?.let {
                                        val title = it.getString(R.string.amity_chat___terms_and_conditions_title)
                                        val message = it.getString(R.string.amity_chat___terms_and_conditions_message)
                                        val proceed = it.getString(R.string.amity_chat___terms_and_conditions_proceed_cta)
                                        val cta = it.getString(R.string.amity_chat___terms_and_conditions_cta)

                                        var termsDialog: AlertDialog? = null
                                        // Any failure while building the dialog is logged and
                                        // leaves termsDialog null, so no terms prompt appears.
                                        try {
                                            val builder = AlertDialog.Builder(
                                                wrapContextWithTheme(it),
                                                R.style.MyAlertDialogStyle
                                            )
                                            builder.setTitle(title)
                                            builder.setMessage(fromHtml(message))
                                            builder.setPositiveButton(proceed, ActivityRunClickListener(positiveCallback))
                                            builder.setNegativeButton(cta, MultiActionClickListener(negativeCallback, 0))
                                            builder.setOnCancelListener(CancelRunListener(negativeCallback))
                                            val created = builder.create()
                                            // The dialog cannot be cancelled by touch or back, so
                                            // the user has to press one of the two buttons.
                                            created.setCanceledOnTouchOutside(false)
                                            created.setCancelable(false)
                                            termsDialog = created
                                        } catch (e: Exception) {
                                            AppUtils.logException(e)
                                        }

                                        termsDialog?.let { shown ->
                                            shown.show()
                                            // getButton is read after show() because AlertDialog
                                            // creates its buttons only when shown.
                                            shown.getButton(DialogInterface.BUTTON_NEGATIVE).visibility = View.VISIBLE
                                        }
                                    }
                                }
                            } else {
                                fragment.showChat()
                            }
                        }
                    }
                }
            }
        }
    }
}
