/*
 * Opens the pre-event chat dialog, first tracking the open and, when needed, asking the user to
 * accept chat terms. startChatFlow returns early if the chat fragment is already visible, sends
 * analytics when both an event and a logged-in customer exist, then decides between a terms dialog
 * and openChat. That decision uses SessionState2.isSessionEnded, which is shared state computed
 * lazily from a stored string set. openChat passes the event to the chat view model callback and
 * then shows ChatDialogFragment under a fixed tag. The fragment manager is held weakly, so if it
 * has been collected, neither the duplicate check nor the chat can use it.
 */
package common.helpers

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.betano.sportsbook.R
import common.fragments.ChatDialogFragment
import common.views.chat.ScoreBoardViewData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import gr.valdelor.sportsbook.preeventpage.PreEventAnalyticsTracker
import java.lang.ref.WeakReference

class FragmentManagerHolder @AssistedInject constructor(
    private val sportsbookFlow: SportsbookNavigator,
    private val localConfiguration: TerritoryManager,
    private val userHelper: SbCasinoUserHelper,
    private val openChatAnalyticsUseCase: PreEventAnalyticsTracker,
    private val userPreferences: UserPreferences,
    @Assisted private val getEventDto: () -> EventDto?,
    @Assisted private val getAlertDialogBuilder: () -> AlertDialog.Builder?,
    @Assisted private val setChatViewModel: (ScoreBoardViewData.PreEventScoreBoardViewData) -> Unit,
    @Assisted fragmentManager: FragmentManager,
    @Assisted private val getOpenChatAnalyticsContext: () -> OpenChatAnalyticsContext?,
) {
    /**
     * get() returns null once the manager is collected; both methods then skip their fragment
     * work.
     */
    private val fragmentManagerRef = WeakReference(fragmentManager)

    interface ChatFactory {
        fun create(
            getEventDto: () -> EventDto?,
            getAlertDialogBuilder: () -> AlertDialog.Builder?,
            setChatViewModel: (ScoreBoardViewData.PreEventScoreBoardViewData) -> Unit,
            fragmentManager: FragmentManager,
            getOpenChatAnalyticsContext: () -> OpenChatAnalyticsContext?
        ): FragmentManagerHolder
    }

    fun startChatFlow() {
        val manager = fragmentManagerRef.get()
        // With no manager, this is null and the flow continues as if no chat were showing.
        val existingFragment = manager?.findFragmentByTag(PREEVENT_CHAT_TAG)

        // chat is already showing
        if (existingFragment != null && existingFragment.isVisible) return

        // The open is tracked only when both the event and a customer id exist; the seventh
        // argument is always false.
        getEventDto()?.let { eventDto ->
            val customerId = userHelper.user?.let { it.customerId.toString() }

            if (customerId != null) {
                val analyticsContext = getOpenChatAnalyticsContext()
                openChatAnalyticsUseCase.trackOpen(
                    eventDto.sportId,
                    eventDto.eventName,
                    customerId,
                    analyticsContext?.pageType,
                    analyticsContext?.eventLabel,
                    analyticsContext?.optionSelected,
                    false,
                    analyticsContext?.selectedTab,
                    analyticsContext?.eventPosition,
                    analyticsContext?.matchType
                )
            }
        }

        val customerId = userHelper.user?.let {
            it.customerId.toString()
        }
        // A true value leads to the terms dialog, and false opens the chat directly. Guests (null
        // or empty id) use only the cached flag, so a null flag opens the chat without touching
        // storage.
        val agreedToTNC = if (customerId.isNullOrEmpty()) {
            SessionState2.isSessionEnded == true
        } else {
            // Storage is read only while the shared flag is null, and later calls reuse the cached
            // value. Example: stored set {"42"} with customer "42" gives false and the chat opens;
            // an empty set gives true and the dialog appears.
            if (SessionState2.isSessionEnded == null) {

                val agreedTNCList = userPreferences.dataStoreHelper.getStringSet(
                    "ASKED_FOR_CHAT_TNC",
                    HashSet<String>()
                )
                SessionState2.isSessionEnded = if (agreedTNCList.isNotEmpty()) {
                    !agreedTNCList.contains(customerId)
                } else {
                    true
                }
            }
            SessionState2.isSessionEnded == true
        }

        if (!agreedToTNC) {
            openChat()
        } else {
            // If no builder is supplied, neither the dialog nor the chat appears.
            getAlertDialogBuilder()?.apply {
                setTitle(R.string.amity_chat___terms_and_conditions_title)
                setMessage(R.string.amity_chat___terms_and_conditions_message)
                // Both button listeners receive this holder.
                setPositiveButton(
                    R.string.amity_chat___terms_and_conditions_proceed_cta,
                    LogoutConfirmListener(this@FragmentManagerHolder)
                )
                setNegativeButton(
                    R.string.amity_chat___terms_and_conditions_cta,
                    OpenTermsClickListener(this@FragmentManagerHolder)
                )
            }?.create()?.apply {
                // With back presses and outside taps disabled, one of the two buttons must be
                // chosen.
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }?.show()
        }
    }

    /**
     * Does nothing when there is no event or the manager is gone. The view model callback runs
     * before the fragment is shown.
     */
    fun openChat() {
        getEventDto()?.let { eventDto ->
            fragmentManagerRef.get()?.let { manager ->
                setChatViewModel(
                    ScoreBoardViewData.PreEventScoreBoardViewData(
                        eventDto,
                    )
                )
                val fragment = ChatDialogFragment()
                // startChatFlow looks up this same tag for its already-visible check.
                fragment.show(manager, PREEVENT_CHAT_TAG)
            }
        }
    }

    companion object {
        private const val PREEVENT_CHAT_TAG = "PreEvent_Chat"
    }
}
