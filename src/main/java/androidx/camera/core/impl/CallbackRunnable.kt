/*
 * Runs one of six deferred callbacks, chosen by the integer kind, and casts the two untyped
 * constructor arguments to the types that branch needs. Kind 0 hands a ConstantObservable's future
 * value to an observer. Kinds 1 to 3 report credential errors to a callback. Kind 4 posts a task
 * to a SelectionButton's activity. Any other kind adds or removes a bet mentor suggestion on the
 * multibet host's bet slip. If the kind and the arguments do not match, run throws
 * ClassCastException at the first cast.
 */
package androidx.camera.core.impl

import androidx.camera.camera2.internal.compat.TaggedTaskRunnable
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import common.helpers.AnalyticsTracker
import common.helpers.analytics.betslip.BettingActivityEvent
import gr.valdelor.sportsbook.adapters.MultibetAdapter
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.fragments.MultibetFragment
import gr.valdelor.sportsbook.fragments.MultibetRefreshRunnable
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewholders.betmentor.BetMentorSuggestionViewHolder
import java.util.concurrent.ExecutionException

/**
 * Runnable that performs one of several deferred callbacks on [first] and [second], selected by [kind].
 */
class CallbackRunnable(
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (this.kind) {
            0 -> {
                val observable = first as ConstantObservable<*>
                @Suppress("UNCHECKED_CAST")
                val observer = second as Observable.Observer<Any?>
                try {
                    // get() blocks until the future completes. Its ExecutionException and
                    // InterruptedException go to the observer's onError, so neither escapes run.
                    observer.onNewData(observable.mValueFuture.get())
                } catch (e: ExecutionException) {
                    observer.onError(e)
                } catch (e: InterruptedException) {
                    observer.onError(e)
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = first as CredentialManagerCallback<*, GetCredentialException>
                // The cast is to a nullable type, so a null second passes here and is replaced
                // just below.
                val error = second as GetCredentialException?
                // Fall back to a default exception if none was provided
                val exception = error ?: GetCredentialUnknownException("No provider data returned")
                callback.onError(exception)
            }

            2 -> {
                val controller = first as CredentialProviderCreatePasswordController
                val response = second as CreateCredentialException
                // The exception goes to the controller's callback unchanged, unlike kind 3, which
                // wraps it in a new exception.
                controller.callback.onError(response)
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = first as CredentialManagerCallback<*, CreateCredentialException>
                // Any Exception subtype is accepted, but only its message is carried into the
                // CreateCredentialUnknownException below.
                val error = second as Exception
                // Wrap the exception's message in a create credential exception
                callback.onError(CreateCredentialUnknownException(error.message))
            }
            4 -> {
                val selectionButton = first as SelectionButton
                val runnableTask = second as AnalyticsTracker
                val activity = selectionButton.activity

                // The task is posted only while the activity exists and is not finishing, and
                // otherwise it is dropped.
                if (activity != null && !activity.isFinishing) {
                    activity.runOnUiThread(TaggedTaskRunnable(selectionButton, runnableTask, 16))
                }
                // The flag is cleared whether or not the task was posted, so a finishing activity
                // still leaves the button not updating.
                selectionButton.isUpdating = false
            }
            else -> {
                val viewHolder = first as BetMentorSuggestionViewHolder
                val clickListener = second as MultibetAdapter.BetMentorClickListener

                val selectionState = viewHolder.selectionState
                    ?: return // Return early if selectionState is null

                val multibetSelectionDto = selectionState.selection ?: return // Return early if multibetSelectionDto is null

                // A selected suggestion is identified by its bet ref and an unselected one by its
                // selection id, and the same flag decides between adding and removing below.
                val betIdentifier = if (selectionState.isSelected) {
                    multibetSelectionDto.getBetRef()
                } else {
                    multibetSelectionDto.getSelectionId()
                }

                val isSelected = selectionState.isSelected

                val eventName = multibetSelectionDto.getEventName()
                val marketName = multibetSelectionDto.getMarketName()
                val name = multibetSelectionDto.getName()

                // This cast requires the listener to be a MultibetFragment.BetMentorListener, and
                // any other implementation throws ClassCastException.
                val host = (clickListener as MultibetFragment.BetMentorListener).outer

                if (isSelected) {
                    val idsToAdd = ArrayList<String?>()
                    idsToAdd.add(betIdentifier)
                    // The flag is cleared only on the add path, before the bet is added. The
                    // remove path instead passes a MultibetRefreshRunnable for the host.
                    host.isRefreshNeeded = false
                    host.betSlip.addBetsToBetslip(false, null, idsToAdd)
                    host.analyticsTracker.onEvent(BettingActivityEvent.createForLabel(BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_BET_MENTOR.getEventLabel(), "", eventName, marketName, name, AnalyticsPageType.MULTIBET.getFragmentName()))
                } else {
                    BetSlip.removeSelection(host.betSlip, betIdentifier, MultibetRefreshRunnable(host))
                }
            }
        }
    }
}
