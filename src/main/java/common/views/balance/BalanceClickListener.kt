/*
 * Routes one click to one of three actions chosen by clickType, casting the two untyped
 * constructor values to the types that branch expects. Type 0 takes a BalanceHeader and
 * ChatOptionsModel and opens chat through the header fragment's view model. Type 1 takes a
 * ScoreBoardView and TaggedThunk, flips the watchlist button and runs the thunk. Any other value
 * takes a MissionsFragment and header DTO, opens the terms URL and reports an analytics event. If
 * a value does not match its clickType, the cast throws ClassCastException.
 */
package common.views.balance

import android.view.View
import androidx.activity.e
import renlaFen.presentation.helpers.autoVerticalPager.TaggedThunk
import common.activities.CommonActivity
import common.helpers.analytics.missions.SbMissionsAnalytics
import common.models.balance.ChatOptionsModel
import common.views.scoreboard.ScoreBoardView
import gr.valdelor.sportsbook.fragments.MissionsFragment
import gr.valdelor.sportsbook.models.missions.MissionFragmentHeaderDto

/**
 * What field1 and field2 must be depends entirely on clickType, so a caller must pass a matching
 * pair.
 */
class BalanceClickListener(
    private val field1: Any,
    private val field2: Any,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                val header = field1 as BalanceHeader
                val chatOptions = field2 as ChatOptionsModel
                val myAccountChatUrl = chatOptions.myAccountChatUrl
                val viewModel = header.balanceHeaderListener.fragment.viewModel
                // With no view model the click does nothing at all.
                if (viewModel != null) {
                    val unifiedChat = viewModel.unifiedChat
                    // Use the in-app unified chat when it is usable, otherwise open the account chat URL
                    if (unifiedChat.isEnabled() && unifiedChat.isInitialized() && !unifiedChat.hasError()) {
                        // A chat that is not connected but can connect is connected first through
                        // e(viewModel, 25). In every other in-app case the chat is opened
                        // directly.
                        if (!viewModel.chatState.isConnected && unifiedChat.canConnect()) {
                            unifiedChat.connect(e(viewModel, 25))
                        } else {
                            // The in-app path passes an empty URL with true, while the fallback
                            // below passes the account chat URL with false.
                            viewModel.openChat("", true)
                        }
                    } else {
                        viewModel.openChat(myAccountChatUrl, false)
                    }
                }
            }
            1 -> {
                val scoreBoardView = field1 as ScoreBoardView
                val buttonCallback = field2 as TaggedThunk
                // The current state is read first so that the button is set to its inverse. The
                // callback runs after the flip and therefore sees the new selection.
                val isSelected = scoreBoardView.watchlistButton.isSelected
                scoreBoardView.watchlistButton.isSelected = !isSelected
                buttonCallback.invoke()
            }
            else -> {
                val missionsFragment = field1 as MissionsFragment
                val header = field2 as MissionFragmentHeaderDto
                // When the activity is null or is not a CommonActivity, as? yields null and no web
                // view opens, but the analytics event below is still sent.
                val navCallback = missionsFragment.activity as? CommonActivity
                navCallback?.openWebView(header.getTermsConditionsUrl(), "")
                missionsFragment.analyticsEngine.onEvent(
                    SbMissionsAnalytics.HomeMissionAnalytics().apply {
                        properties.putString(
                            "event_action",
                            SbMissionsAnalytics.HomeMissionAnalytics.AnalyticsAction.TERMS.value
                        )
                    }
                )
            }
        }
    }
}
