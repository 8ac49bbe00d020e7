/*
 * Turns share-bet screen events into actions on the fragment: each value collected from the flow
 * is cast to ShareBetContract.Event and dispatched by its type. Screenshots and text go to
 * sharing, errors to a toast, and social actions to a deep link after the sheet is dismissed,
 * while a close event only reaches the result callback.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Intent

import com.betano.sportsbook.R
import com.selrinix.logging.LogHelper
import com.selrinix.logging.targets.LoggerType

import gr.valdelor.sportsbook.viewModels.sharebet.ShareBetContract

import kotlinx.coroutines.flow.FlowCollector

import social.core.presentation.models.posts.CreatePostOption
import social.helpers.deeplink.SocialDeepLink

/**
 * Every emitted value must be a ShareBetContract.Event whatever T is, because the cast in emit
 * throws for anything else.
 */
class ShareBetEventCollector<T>(val fragment: ShareBetFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (val event = value as ShareBetContract.Event) {
            is ShareBetContract.Event.ShareScreenshot -> {
                fragment.shareScreenshot(event.screenshot)
            }

            is ShareBetContract.Event.ShareText -> {
                val text = event.text
                // Text is shared only while the fragment is added and has an activity and the text
                // is non-empty; other cases are ignored without notice, and failures starting the
                // chooser are logged instead of thrown.
                if (fragment.activity != null && fragment.isAdded && !text.isNullOrEmpty()) {
                    try {
                        val intent = Intent("android.intent.action.SEND")
                        intent.type = "text/plain"
                        intent.putExtra("android.intent.extra.TEXT", text)
                        // Wrapping the send intent in a chooser makes the system ask for a target
                        // app each time, titled with the share body string.
                        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.bets___share_body)))
                    } catch (e: Exception) {
                        LogHelper.logException(e, LoggerType.CRASHLYTICS)
                    }
                }
            }

            is ShareBetContract.Event.Error -> {
                fragment.toastDisplayer.showIfForeground(fragment.getString(R.string.generic___error))
            }

            is ShareBetContract.Event.OpenSocial -> {
                val action = event.action
                // The fragment is dismissed and the callback is told about the social navigation
                // before any deep link opens, in that order.
                fragment.dismiss()
                fragment.resultCallback?.onNavigatedToSocial()
                when (action) {
                    is ShareBetContract.SocialAction.CreatePost -> {
                        // Settled bets open the settled-bet post option and all others the
                        // open-bet one, and the bet code and ticket id from the action go into the
                        // deep link.
                        val option =
                            if (action.isSettled) {
                                CreatePostOption.CreateSettledBetPost
                            } else {
                                CreatePostOption.CreateOpenBetPost
                            }
                        val deepLink =
                            SocialDeepLink.CreatePost(
                                option,
                                null,
                                action.betCode,
                                action.ticketId,
                                null,
                            )
                        fragment.socialHandler.openDeepLink(deepLink, fragment.requireContext())
                    }

                    is ShareBetContract.SocialAction.Redirect -> {
                        val deepLink =
                            SocialDeepLink.Redirect(action.target)
                        fragment.socialHandler.openDeepLink(deepLink, fragment.requireContext())
                    }
                }
            }

            // Close only notifies the callback; this collector does not dismiss the fragment
            // itself.
            ShareBetContract.Event.Close -> {
                fragment.resultCallback?.onDismissed()
            }
        }
    }
}
